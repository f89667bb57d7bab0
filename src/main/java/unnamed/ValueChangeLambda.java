/*
 * Merged app lambdas (kotlin.jvm.functions.Function1) of ExtraRatingsKt, the byte picking which:
 * 1 ExtraRatingsKt.setFanartKeyDraft(draft, error, text), the key field's onValueChange.
 */
package unnamed;

import app.still.tracker.ExtraRatingsKt;

public final class ValueChangeLambda implements ObjectFunction<Object, Object> {
    private final int kind;
    private final StateHolder draft;
    private final StateHolder error;

    public ValueChangeLambda(StateHolder draft, StateHolder error, byte kind) {
        this.kind = kind;
        this.draft = draft;
        this.error = error;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                return ExtraRatingsKt.setFanartKeyDraft(draft, error, (String) value);
            default:
                throw new IllegalArgumentException("ValueChangeLambda: unknown kind " + kind);
        }
    }
}
