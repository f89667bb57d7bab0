/*
 * A merged app lambda (Function1<Int>) of PublicEpisodesKt, the byte picking which: 4
 * selectSeason (writes the picked season into the season state).
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import app.still.tracker.PublicEpisodesKt;

public final class IntStateLambda implements ObjectFunction<Object, kotlin.Unit> {
    private final MutableIntState season;
    private final int kind;

    public IntStateLambda(MutableIntState season, byte kind) {
        this.season = season;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object selected) {
        if (kind != 4) {
            throw new IllegalArgumentException("IntStateLambda: unknown kind " + kind);
        }
        PublicEpisodesKt.selectSeason((Integer) selected, season);
        return kotlin.Unit.INSTANCE;
    }
}
