/*
 * Merged app lambdas (kotlin.jvm.functions.Function0) of ExtraRatingsKt, the byte picking which:
 * 22 ExtraRatingsKt.clearFanartKey(keys, taps), the connected row's remove action.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import app.still.tracker.ExtraRatingsKt;
import app.still.tracker.RatingKeys;

public final class ClearLambda implements Callback<Object> {
    private final int kind;
    private final RatingKeys keys;
    private final MutableIntState taps;

    public ClearLambda(RatingKeys keys, MutableIntState taps, byte kind) {
        this.kind = kind;
        this.keys = keys;
        this.taps = taps;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22:
                return ExtraRatingsKt.clearFanartKey(keys, taps);
            default:
                throw new IllegalArgumentException("ClearLambda: unknown kind " + kind);
        }
    }
}
