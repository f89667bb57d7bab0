/*
 * A merged app lambda of ComposableSingletons$PublicEpisodesKt, composable content (composer,
 * changed), the byte picking which: 13 renderMarkWatchedHint (the mark-up-to dialog's text).
 */
package unnamed;

import app.still.tracker.ComposableSingletons$PublicEpisodesKt;

public final class UnscopedLambda implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    private final int kind;

    public UnscopedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object composer, Object changed) {
        if (kind != 13) {
            throw new IllegalArgumentException("UnscopedLambda: unknown kind " + kind);
        }
        ComposableSingletons$PublicEpisodesKt.renderMarkWatchedHint(
                RecordingComposer.wrap((androidx.compose.runtime.Composer) composer), (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }
}
