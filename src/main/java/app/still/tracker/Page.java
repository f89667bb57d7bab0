/*
 * Immutable bundle pairing a required Watching with optional detail JSON and a provider name and
 * logo, any of which may be null.
 */
package app.still.tracker;

import org.json.JSONObject;

final class Page {
   private final Watching watching;
   private final JSONObject detail;
   private final String provider;
   private final String providerLogo;

   /**
    * Only watching is checked for null; the other three values are stored as given.
    */
   public Page(Watching watching, JSONObject detail, String provider, String providerLogo) {
      watching.getClass();
      this.watching = watching;
      this.detail = detail;
      this.provider = provider;
      this.providerLogo = providerLogo;
   }

   public final JSONObject getDetail() {
      return this.detail;
   }

   public final String getProvider() {
      return this.provider;
   }

   public final String getProviderLogo() {
      return this.providerLogo;
   }

   public final Watching getWatching() {
      return this.watching;
   }
}
