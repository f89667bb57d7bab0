/*
 * Merged app lambdas (kotlin.jvm.functions.Function1), the byte picking which: 28
 * ExploreFiltersKt.serviceQueryChange(state, text), the service search field's onValueChange.
 */
package unnamed;

import app.still.tracker.ExploreFiltersKt;

/**
 * For kind 28, this Function1 passes the held MutableValue and the new value, cast to String, to
 * ExploreFiltersKt.serviceQueryChange, and returns that call's result.
 */
@SuppressWarnings("rawtypes")
public final class SetStateCallback implements ObjectFunction<Object, Object> {
    private final int kind;
    private final MutableValue state;

    public SetStateCallback(MutableValue state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        // The constructor accepts any byte, so any kind other than 28 throws only here, when the
        // callback first runs.
        switch (kind) {
            case 28:
                return ExploreFiltersKt.serviceQueryChange(state, (String) value);
            default:
                throw new IllegalArgumentException("SetStateCallback: unknown kind " + kind);
        }
    }
}
