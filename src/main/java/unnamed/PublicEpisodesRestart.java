/*
 * Merged restart lambdas (composer, changed) of PublicEpisodesKt.PublicEpisodes, the byte
 * picking which: 0 restartPublicEpisodes (the normal path), 1 restartPublicEpisodesEarly (a show
 * that is not from tmdb). Both call PublicEpisodes again with the saved arguments and flags.
 */
package unnamed;

import org.json.JSONObject;

import app.still.tracker.Controls;
import app.still.tracker.PublicEpisodesKt;

/**
 * Restart lambda that the Compose runtime calls with raw Object arguments: the composer and the
 * restart's changed bits, which arrive boxed as an Integer.
 */
public final class PublicEpisodesRestart implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    private final Controls controls;
    private final JSONObject show;
    private final int initialSeason;
    private final boolean showHeader;
    private final boolean showControls;
    private final Boolean spoilersOverride;
    /**
     * Flags captured when PublicEpisodes first ran; each restart passes them on unchanged, while
     * the fresh changed bits come in through invoke.
     */
    private final int changed;
    private final int defaults;
    /**
     * Widened from the constructor's byte; only 0 and 1 are handled, and any other value,
     * negatives included, throws on invoke.
     */
    private final int kind;

    public PublicEpisodesRestart(Controls controls, JSONObject show, int initialSeason, boolean showHeader,
            boolean showControls, Boolean spoilersOverride, int changed, int defaults, byte kind) {
        this.controls = controls;
        this.show = show;
        this.initialSeason = initialSeason;
        this.showHeader = showHeader;
        this.showControls = showControls;
        this.spoilersOverride = spoilersOverride;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object composer, Object restartChanged) {
        // The runtime's composer is wrapped in a RecordingComposer because both restart functions
        // take that type.
        RecordingComposer recorder = RecordingComposer.wrap((androidx.compose.runtime.Composer) composer);
        switch (kind) {
            case 0:
                PublicEpisodesKt.restartPublicEpisodes(controls, show, initialSeason, showHeader, showControls,
                        spoilersOverride, changed, defaults, recorder, (Integer) restartChanged);
                break;
            case 1:
                PublicEpisodesKt.restartPublicEpisodesEarly(controls, show, initialSeason, showHeader, showControls,
                        spoilersOverride, changed, defaults, recorder, (Integer) restartChanged);
                break;
            default:
                throw new IllegalArgumentException("PublicEpisodesRestart: unknown kind " + kind);
        }
        // Unit is returned after either branch, because the restart functions produce no value.
        return kotlin.Unit.INSTANCE;
    }
}
