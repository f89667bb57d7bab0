/*
 * Merged app composable lambdas (kotlin.jvm.functions.Function2: composer, changed) of
 * ExtraRatingsKt, the byte picking which: 13 ExtraRatingsKt.keyActionRow(keys, taps, composer,
 * changed), the connected row's trailing remove button. The composer the runtime passes is wrapped
 * as a ComposerImpl.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import app.still.tracker.ExtraRatingsKt;
import app.still.tracker.RatingKeys;

public final class RowLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int kind;
    private final RatingKeys keys;
    private final MutableIntState taps;

    public RowLambda(RatingKeys keys, MutableIntState taps, byte kind) {
        this.kind = kind;
        this.keys = keys;
        this.taps = taps;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 13:
                return ExtraRatingsKt.keyActionRow(keys, taps, ComposerImpl.wrap((androidx.compose.runtime.Composer) composer), (Integer) changed);
            default:
                throw new IllegalArgumentException("RowLambda: unknown kind " + kind);
        }
    }
}
