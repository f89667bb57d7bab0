/*
 * Merged app lambdas (kotlin.jvm.functions.Function0), the byte picking which: 16
 * ExploreFiltersKt.serviceQueryInit() (the service search text's first state), 17
 * filterRowDefaultGenreClear(), 18 filterRowDefaultServiceClear() and 19
 * filterRowDefaultSortReset() (the filter row's no-op defaults).
 */
package unnamed;

import app.still.tracker.ExploreFiltersKt;

public final class CallbackKind implements Callback<Object> {
    private final int kind;

    public CallbackKind(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                return ExploreFiltersKt.serviceQueryInit();
            case 17:
                return ExploreFiltersKt.filterRowDefaultGenreClear();
            case 18:
                return ExploreFiltersKt.filterRowDefaultServiceClear();
            case 19:
                return ExploreFiltersKt.filterRowDefaultSortReset();
            default:
                throw new IllegalArgumentException("CallbackKind: unknown kind " + kind);
        }
    }
}
