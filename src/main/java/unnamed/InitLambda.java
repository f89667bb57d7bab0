/*
 * Merged app lambdas (kotlin.jvm.functions.Function0) of ExtraRatingsKt, the byte picking which:
 * 20 ExtraRatingsKt.newFanartKeyState(), the key draft's first value.
 */
package unnamed;

import app.still.tracker.ExtraRatingsKt;

public final class InitLambda implements Callback<Object> {
    private final int kind;

    public InitLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 20:
                return ExtraRatingsKt.newFanartKeyState();
            default:
                throw new IllegalArgumentException("InitLambda: unknown kind " + kind);
        }
    }
}
