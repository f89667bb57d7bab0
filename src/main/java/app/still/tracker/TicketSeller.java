/*
 * Describes a ticket seller by name, host and optional search template. It builds the link for a
 * title and a logo URL taken from a favicon lookup for the host.
 */
package app.still.tracker;

import android.net.Uri;

import kotlin.text.StringsKt;

public final class TicketSeller {
    public static final int $stable = 0;
    private final String host;
    private final String logo;
    private final String name;
    private final String searchTemplate;

    public TicketSeller(String name, String host, String searchTemplate) {
        this.name = name;
        this.host = host;
        this.searchTemplate = searchTemplate;
        // The logo URL is fixed at construction from the host and requests a 128-pixel icon.
        this.logo = "https://www.google.com/s2/favicons?domain=" + host + "&sz=128";
    }

    public final String getHost() {
        return host;
    }

    public final String getLogo() {
        return logo;
    }

    public final String getName() {
        return name;
    }

    public final String getSearchTemplate() {
        return searchTemplate;
    }

    public final String link(String title) {
        // With a template, "{q}" is replaced by the URL-encoded title; for example, "Blade Runner"
        // becomes "Blade%20Runner". Without a template, the link is just the host over https.
        if (searchTemplate != null) {
            String encoded = Uri.encode(title);
            return StringsKt.replace(searchTemplate, "{q}", encoded == null ? title : encoded, false);
        } else {
            return "https://".concat(host);
        }
    }
}
