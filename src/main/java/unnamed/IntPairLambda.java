/*
 * A merged app lambda of PublicEpisodesKt, composable content (composer, changed), the byte
 * picking which: 1 markUpToTitle (the mark-up-to dialog's title for a season and episode).
 */
package unnamed;

import app.still.tracker.PublicEpisodesKt;

public final class IntPairLambda implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    private final int season;
    private final int number;
    private final int kind;

    public IntPairLambda(int season, int number, byte kind) {
        this.season = season;
        this.number = number;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalArgumentException("IntPairLambda: unknown kind " + kind);
        }
        PublicEpisodesKt.markUpToTitle(season, number,
                RecordingComposer.wrap((androidx.compose.runtime.Composer) composer), (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }
}
