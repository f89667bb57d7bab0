/*
 * Merged app lambdas of PublicEpisodesKt, the spoiler chip's slots (composer, changed), the byte
 * picking which: 1 spoilerChipLabel, 2 spoilerChipIcon.
 */
package unnamed;

import app.still.tracker.PublicEpisodesKt;

/**
 * Returns Unit, so it fits slots typed as composable lambdas that return Unit.
 */
public final class FlagContentLambda implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    private final int kind;
    private final boolean spoilersShown;

    public FlagContentLambda(byte kind, boolean spoilersShown) {
        this.kind = kind;
        this.spoilersShown = spoilersShown;
    }

    @Override
    public kotlin.Unit invoke(Object composer, Object changed) {
        // Wraps in a RecordingComposer, not a ComposerImpl, and hands that recorder to both chip
        // functions.
        RecordingComposer recorder = RecordingComposer.wrap((androidx.compose.runtime.Composer) composer);
        // There is no case 0; kind 0 and any value other than 1 or 2 throw.
        switch (kind) {
            case 1:
                PublicEpisodesKt.spoilerChipLabel(spoilersShown, recorder, (Integer) changed);
                break;
            case 2:
                PublicEpisodesKt.spoilerChipIcon(spoilersShown, recorder, (Integer) changed);
                break;
            default:
                throw new IllegalArgumentException("FlagContentLambda: unknown kind " + kind);
        }
        // Reached only after case 1 or 2 has run.
        return kotlin.Unit.INSTANCE;
    }
}
