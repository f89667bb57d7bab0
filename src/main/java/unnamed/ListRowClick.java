/*
 * Merged app lambdas (kotlin.jvm.functions.Function0), the byte picking which: 2
 * ExploreFiltersKt.genreRowClick(onOpen) and 3 serviceRowClick(onOpen), the tune sheet's rows
 * that open a picker.
 */
package unnamed;

import app.still.tracker.ExploreFiltersKt;

@SuppressWarnings("rawtypes")
public final class ListRowClick implements Callback<Object> {
    private final int kind;
    private final Callback onOpen;

    public ListRowClick(Callback onOpen, byte kind) {
        this.kind = kind;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return ExploreFiltersKt.genreRowClick(onOpen);
            case 3:
                return ExploreFiltersKt.serviceRowClick(onOpen);
            default:
                throw new IllegalArgumentException("ListRowClick: unknown kind " + kind);
        }
    }
}
