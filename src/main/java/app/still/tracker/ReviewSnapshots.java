/*
 * Serves per-title detail data from a bundled JSON asset while the hosted test catalog flag is on,
 * looking entries up by "mediaType:externalId". The asset is parsed once, lazily, and every caller
 * shares the result through a volatile cache. enrich copies selected snapshot fields into a detail
 * object, read answers catalog-style request paths from the snapshot, and artwork turns a relative
 * image path into an asset URL. When the flag is off, every entry point returns null or returns
 * its input unchanged.
 */
package app.still.tracker;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/** Overlays bundled detail snapshots from the app assets when the hosted test catalog is enabled. */
public final class ReviewSnapshots {
    public static final ReviewSnapshots INSTANCE;
    public static final int $stable = 0;
    /**
     * Parsed asset root. It stays null until the first lookup that passes the type and id checks.
     * After that it holds either the parsed object or an empty one if reading failed.
     */
    private static volatile JSONObject cached;

    static {
        INSTANCE = new ReviewSnapshots();
    }

    private ReviewSnapshots() {
    }

    private final boolean getEnabled() {
        return HostedTestCatalog.INSTANCE.getEnabled();
    }

    private final JSONObject snapshot(Context context, final String mediaType, final String externalId) {
        // Only the movie and series types are looked up. Any other type returns null before the
        // asset is touched.
        if (!getEnabled() || !CollectionsKt.contains(CollectionsKt.listOf(new String[] {"movie", "series"}), mediaType)) return null;
        // The id must be a decimal number of 1 to 10 digits with no leading zero. For example,
        // "603" passes and "0603" does not.
        if (externalId == null || !Pattern.compile("[1-9][0-9]{0,9}").matcher(externalId).matches()) return null;

        JSONObject root = cached;
        // Double-checked locking: the second read inside the lock stops two threads from both
        // parsing the asset, and volatile makes the stored object visible to other threads.
        if (root == null) {
            synchronized (this) {
                root = cached;
                if (root == null) {
                    Object json;
                    try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("detail-snapshots.json"), Charsets.UTF_8), 8192);
                        try {
                            json = new JSONObject(TextStreamsKt.readText(reader));
                        } catch (Throwable e) {
                            // Closes the reader while keeping the parse error as the primary
                            // exception, then rethrows it to the outer catch.
                            CloseableKt.closeFinally(reader, e);
                            throw e;
                        }
                        reader.close();
                    } catch (Throwable e) {
                        json = new Result.Failure(e);
                    }
                    // A missing or malformed asset caches an empty object, so later lookups return
                    // null without retrying the read.
                    JSONObject resolved = json instanceof Result.Failure ? new JSONObject() : (JSONObject) json;
                    cached = resolved;
                    root = resolved;
                }
            }
        }
        // For mediaType "movie" and id "603", the entry key is "movie:603".
        return root.optJSONObject(mediaType + ":" + externalId);
    }

    public final String artwork(JSONObject title, String field, String path) {
        String raw = title == null ? null : JournalKt.string(title, field);
        if (raw == null) return null;
        String safe = null;
        // The value is accepted only if it starts with path + "/" ignoring case and its last
        // segment is a plain file name ending in jpg, png or webp. For example, with path
        // "posters", "posters/a_1.jpg" becomes an asset URL and "posters/a b.jpg" is rejected
        // because of the space.
        if (getEnabled() && StringsKt.startsWith(raw, path.concat("/"), false)) {
            String file = StringsKt.substringAfterLast(raw, '/', raw);
            if (Pattern.compile("[A-Za-z0-9_-]+[.](jpg|png|webp)").matcher(file).matches()) safe = raw;
        }
        return safe == null ? null : "file:///android_asset/" + safe;
    }

    public final JSONObject enrich(Context context, JSONObject detail) {
        try {
            JSONObject identity = detail.optJSONObject("identity");
            JSONObject snapshot = identity == null ? null : snapshot(context, JournalKt.string(identity, "mediaType"), JournalKt.string(identity, "externalId"));
            JSONObject metadata = snapshot == null ? null : snapshot.optJSONObject("title");
            if (metadata == null) return detail;

            // Works on a copy made by re-parsing the detail's string form, so the caller's object
            // is left unmodified.
            JSONObject result = new JSONObject(detail.toString());
            for (String key : CollectionsKt.listOf(new String[] {"details", "firstReleaseDate", "originalTitle", "seasonCount", "episodeCount", "runtimeMinutes", "status", "titleLogoUrl", "titleLogoFile", "detailPosterUrl", "detailPosterFile"})) {
                // Only non-null snapshot fields overwrite. A key that is absent or JSON null in
                // the snapshot keeps the detail's own value.
                if (!metadata.isNull(key)) result.put(key, metadata.get(key));
            }
            // Snapshot ratings are used only when the detail has no ratings rows of its own.
            if (JournalKt.rows(detail, "ratings").isEmpty() && !metadata.isNull("ratings")) result.put("ratings", metadata.get("ratings"));
            return result;
        } catch (Throwable e) {
            // Rethrows the original exception unchanged, checked or not, without wrapping it.
            throw sneakyThrow(e);
        }
    }

    public final JSONObject read(Context context, String catalogPath) {
        if (!getEnabled()) return null;
        // A fixed base is prefixed only so Uri can parse the path and the query parameters of the
        // relative catalog path.
        Uri uri = Uri.parse("https://example.invalid" + catalogPath);
        // Season requests carry no mediaType parameter, so they are always looked up as series.
        String mediaType = Intrinsics.areEqual(uri.getPath(), "/catalog/seasons") ? "series" : uri.getQueryParameter("mediaType");
        JSONObject snapshot = snapshot(context, mediaType, uri.getQueryParameter("id"));
        if (snapshot == null) return null;
        String path = uri.getPath();
        if (path != null) {
            // Each hash case is confirmed with equals, so only the three exact paths produce a
            // result. Any other path returns null.
            switch (path.hashCode()) {
                case -1478483477:
                    if (path.equals("/catalog/seasons")) {
                        String season = uri.getQueryParameter("season");
                        JSONObject seasons = snapshot.optJSONObject("seasons");
                        // The season query value is used directly as the key. For example,
                        // season=2 reads seasons["2"]. A missing season parameter or missing
                        // seasons object gives null.
                        return season == null || seasons == null ? null : seasons.optJSONObject(season);
                    }
                    break;
                case -1262966208:
                    if (path.equals("/catalog/availability")) {
                        JSONObject payload = snapshot.optJSONObject("market");
                        // The market payload is returned only when its country equals the
                        // requested country parameter. Otherwise the result is null.
                        return payload != null && Intrinsics.areEqual(JournalKt.string(payload, "country"), uri.getQueryParameter("country")) ? payload : null;
                    }
                    break;
                case 1831711345:
                    // Ratings are wrapped as an object with a single "ratings" field. The array
                    // may be null when the snapshot has none.
                    if (path.equals("/catalog/ratings")) return JournalKt.obj(new Pair("ratings", snapshot.optJSONArray("ratings")));
                    break;
            }
        }
        return null;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
