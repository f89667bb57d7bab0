/*
 * Reads and writes the one supported service key, stored in the session vault under the service
 * name as a JSON object with a "key" field. save checks and normalizes the input before writing.
 * fanart reads the key back and returns null when there is no stored value or the read fails.
 */
package app.still.tracker;

import android.content.Context;

import java.util.regex.Pattern;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/** Keeps user-supplied service keys in the session vault. */
public final class RatingKeys {
    public static final int $stable = SessionVault.$stable;
    private final SessionVault vault;

    public RatingKeys(final Context context) {
        this.vault = new SessionVault(context);
    }

    public final String fanart() {
        Object result;
        try {
            JSONObject value = this.vault.read("fanart");
            result = value == null ? null : JournalKt.string(value, "key");
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        // Any exception from the vault read or the field lookup is turned into null instead of
        // propagating.
        return result instanceof Result.Failure ? null : (String) result;
    }

    public final void save(final String service, final String value) {
        // Only "fanart" is accepted as a service name. Any other name throws
        // IllegalArgumentException with this message and writes nothing.
        if (!CollectionsKt.listOf("fanart").contains(service)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        var clean = value == null ? null : StringsKt.trim(value).toString();
        // Blank or whitespace-only input becomes null, so it is passed to the vault as null rather
        // than as an empty key.
        if (clean != null && clean.length() <= 0) clean = null;
        // A key must be 6 to 80 ASCII letters or digits. For example, "abc123" passes and "abc-12"
        // is rejected.
        if (clean != null && !Pattern.compile("[A-Za-z0-9]{6,80}").matcher(clean).matches()) {
            throw new IllegalArgumentException("That key has unexpected characters.");
        }
        vault.save(clean == null ? null : JournalKt.obj(new Pair("key", clean)), service);
    }
}
