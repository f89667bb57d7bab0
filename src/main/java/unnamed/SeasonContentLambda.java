/*
 * An app lambda of PublicEpisodesKt, Remote's content (response, composer, changed):
 * PublicEpisodesKt.seasonContent, one season's listing drawn as episode rows.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import org.json.JSONObject;

import app.still.tracker.PublicEpisodesKt;

/**
 * Keeps the four values captured for one season listing. On each invoke it passes them with the
 * runtime's response and flags to PublicEpisodesKt.seasonContent. The response is cast to
 * JSONObject and the composer is wrapped by RecordingComposer on each call.
 */
public final class SeasonContentLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, kotlin.Unit> {
    private final Lambda seasonNumbers;
    private final String externalId;
    private final MutableIntState season;
    private final Lambda spoilers;

    public SeasonContentLambda(Lambda seasonNumbers, String externalId, MutableIntState season, Lambda spoilers) {
        this.seasonNumbers = seasonNumbers;
        this.externalId = externalId;
        // The field refers to the same MutableIntState object the caller passed, not to a snapshot
        // of its current value.
        this.season = season;
        this.spoilers = spoilers;
    }

    @Override
    public kotlin.Unit invoke(Object response, Object composer, Object changed) {
        // A response that is not a JSONObject, or a changed that is not an Integer, fails here
        // with ClassCastException.
        PublicEpisodesKt.seasonContent(seasonNumbers, externalId, season, spoilers, (JSONObject) response,
                RecordingComposer.wrap((androidx.compose.runtime.Composer) composer), (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }
}
