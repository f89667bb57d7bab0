/*
 * Merged app lambdas (Function0) of PublicEpisodesKt over two values, the byte picking which:
 * 5 initialSpoilerState(override, controls) (the spoiler state, from the override or the profile),
 * 6 syncSeasonNumbers(seasons, seasonNumbers) (stores the seasons the server lists).
 */
package unnamed;

import java.util.List;

import app.still.tracker.Controls;
import app.still.tracker.PublicEpisodesKt;

@SuppressWarnings("rawtypes")
public final class PairLambda implements Callback<Object> {
    private final Object first;
    private final Object second;
    private final int kind;

    public PairLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                return PublicEpisodesKt.initialSpoilerState((Boolean) first, (Controls) second);
            case 6:
                PublicEpisodesKt.syncSeasonNumbers((List) first, (Lambda) second);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("PairLambda: unknown kind " + kind);
        }
    }
}
