/*
 * The restart lambda (composer, changed) of PublicEpisodesKt.WatchedToggle: restartWatchedToggle
 * calls WatchedToggle again with the saved arguments and flags.
 */
package unnamed;

import app.still.tracker.PublicEpisodesKt;

/**
 * Captures one call's arguments so the Compose runtime can invoke this object later with a fresh
 * composer and rerun WatchedToggle with the same inputs.
 */
public final class WatchedToggleRestart implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    private final boolean watched;
    private final boolean enabled;
    private final String label;
    private final Callback onToggle;
    /**
     * The flags from the original call, kept apart from the restartChanged value the runtime
     * supplies on each invoke. Both are handed on.
     */
    private final int changed;

    public WatchedToggleRestart(boolean watched, boolean enabled, String label, Callback onToggle, int changed) {
        this.watched = watched;
        this.enabled = enabled;
        this.label = label;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Object composer, Object restartChanged) {
        // The composer must be a Compose Composer and restartChanged a non-null Integer, or the
        // casts throw.
        PublicEpisodesKt.restartWatchedToggle(watched, enabled, label, onToggle, changed,
                RecordingComposer.wrap((androidx.compose.runtime.Composer) composer), (Integer) restartChanged);
        return kotlin.Unit.INSTANCE;
    }
}
