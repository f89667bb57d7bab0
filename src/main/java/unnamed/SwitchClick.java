/*
 * Merged app lambdas (kotlin.jvm.functions.Function0), the byte picking which: 0
 * ExploreFiltersKt.tuneSheetResetClick(onReset, onDismiss), the tune sheet's "Reset filters".
 */
package unnamed;

import app.still.tracker.ExploreFiltersKt;

@SuppressWarnings("rawtypes")
public final class SwitchClick implements Callback<Object> {
    private final int kind;
    private final Callback onReset;
    private final Callback onDismiss;

    /**
     * Arguments come in the call site's order, with kind last; only kind 0 is handled, and any
     * other byte fails on invoke rather than here.
     */
    public SwitchClick(Callback onReset, Callback onDismiss, byte kind) {
        this.kind = kind;
        this.onReset = onReset;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Both callbacks go through unchanged, and the result is whatever
                // tuneSheetResetClick returns.
                return ExploreFiltersKt.tuneSheetResetClick(onReset, onDismiss);
            default:
                throw new IllegalArgumentException("SwitchClick: unknown kind " + kind);
        }
    }
}
