/*
 * The restart lambda (composer, changed) of PublicEpisodesKt.SeasonControls:
 * restartSeasonControls calls SeasonControls again with the saved arguments and flags.
 */
package unnamed;

import java.util.List;

import app.still.tracker.PublicEpisodesKt;

/**
 * Captures every argument of one SeasonControls call, including its changed and defaults flags.
 * Each invoke passes them, in the same order, to PublicEpisodesKt.restartSeasonControls with the
 * composer and restart flags the runtime supplies. The fields are final, so every restart repeats
 * the same saved call.
 */
@SuppressWarnings("rawtypes")
public final class SeasonControlsRestart implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    private final List seasons;
    private final int selected;
    private final boolean spoilersShown;
    private final ObjectFunction onSelect;
    private final Callback onToggleSpoilers;
    private final boolean showSpoilerToggle;
    /**
     * These are the flags of the saved call, kept apart from restartChanged, which the runtime
     * passes fresh on each invoke.
     */
    private final int changed;
    /**
     * This is the saved call's default-argument mask, handed on unchanged.
     */
    private final int defaults;

    public SeasonControlsRestart(List seasons, int selected, boolean spoilersShown, ObjectFunction onSelect,
            Callback onToggleSpoilers, boolean showSpoilerToggle, int changed, int defaults) {
        this.seasons = seasons;
        this.selected = selected;
        this.spoilersShown = spoilersShown;
        this.onSelect = onSelect;
        this.onToggleSpoilers = onToggleSpoilers;
        this.showSpoilerToggle = showSpoilerToggle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public kotlin.Unit invoke(Object composer, Object restartChanged) {
        // The runtime passes a plain Composer, so it is wrapped by RecordingComposer on every
        // restart. A restartChanged that is not an Integer fails the cast.
        PublicEpisodesKt.restartSeasonControls(seasons, selected, spoilersShown, onSelect, onToggleSpoilers,
                showSpoilerToggle, changed, defaults,
                RecordingComposer.wrap((androidx.compose.runtime.Composer) composer), (Integer) restartChanged);
        return kotlin.Unit.INSTANCE;
    }
}
