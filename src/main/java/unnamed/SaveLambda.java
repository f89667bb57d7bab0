/*
 * Merged app lambdas (kotlin.jvm.functions.Function0) of ExtraRatingsKt, the byte picking which:
 * 3 ExtraRatingsKt.saveFanartKey(keys, draft, taps, error), the "Save key" action.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import app.still.tracker.ExtraRatingsKt;
import app.still.tracker.RatingKeys;

/**
 * A Callback whose kind byte picks the action to run on invoke. Kind 3 calls
 * ExtraRatingsKt.saveFanartKey with the captured keys, draft, taps and error state, and any other
 * kind throws IllegalArgumentException.
 */
public final class SaveLambda implements Callback<Object> {
    /**
     * The constructor widens the byte to int and the field never changes, so every invoke runs the
     * same action.
     */
    private final int kind;
    private final RatingKeys keys;
    private final StateHolder draft;
    private final MutableIntState taps;
    private final StateHolder error;

    public SaveLambda(RatingKeys keys, StateHolder draft, MutableIntState taps, StateHolder error, byte kind) {
        this.kind = kind;
        this.keys = keys;
        this.draft = draft;
        this.taps = taps;
        this.error = error;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return ExtraRatingsKt.saveFanartKey(keys, draft, taps, error);
            default:
                throw new IllegalArgumentException("SaveLambda: unknown kind " + kind);
        }
    }
}
