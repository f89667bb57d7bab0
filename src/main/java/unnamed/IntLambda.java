/*
 * A merged app lambda (Function0) of PublicEpisodesKt, the byte picking which: 2
 * selectedSeasonState (the season state, seeded with the initial season).
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import app.still.tracker.PublicEpisodesKt;

public final class IntLambda implements Callback<MutableIntState> {
    private final int initialSeason;
    private final int kind;

    public IntLambda(int initialSeason, byte kind) {
        this.initialSeason = initialSeason;
        this.kind = kind;
    }

    @Override
    public MutableIntState invoke() {
        if (kind != 2) {
            throw new IllegalArgumentException("IntLambda: unknown kind " + kind);
        }
        return PublicEpisodesKt.selectedSeasonState(initialSeason);
    }
}
