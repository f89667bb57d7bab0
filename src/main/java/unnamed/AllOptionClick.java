/*
 * Merged app lambdas (kotlin.jvm.functions.Function0), the byte picking which: 0
 * ExploreFiltersKt.genreClearClick(onSelect) and 1 serviceClearClick(onSelect), the picker
 * sheet's "All genres" and "All services" rows, which report a null key.
 */
package unnamed;

import app.still.tracker.ExploreFiltersKt;

@SuppressWarnings("rawtypes")
public final class AllOptionClick implements Callback<Object> {
    private final int kind;
    private final kotlin.jvm.functions.Function2 onSelect;

    public AllOptionClick(kotlin.jvm.functions.Function2 onSelect, byte kind) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ExploreFiltersKt.genreClearClick(onSelect);
            case 1:
                return ExploreFiltersKt.serviceClearClick(onSelect);
            default:
                throw new IllegalArgumentException("AllOptionClick: unknown kind " + kind);
        }
    }
}
