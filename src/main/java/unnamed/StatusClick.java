/*
 * Merged app lambdas (kotlin.jvm.functions.Function0), the byte picking which: 11
 * ExploreFiltersKt.tuneSheetSortClick(onSortChange, sortKey, onDismiss), a sort tile that reports
 * its key and closes the sheet.
 */
package unnamed;

import app.still.tracker.ExploreFiltersKt;

@SuppressWarnings("rawtypes")
public final class StatusClick implements Callback<Object> {
    private final int kind;
    private final ObjectFunction onSortChange;
    private final String sortKey;
    private final Callback onDismiss;

    public StatusClick(ObjectFunction onSortChange, String sortKey, Callback onDismiss, byte kind) {
        this.kind = kind;
        this.onSortChange = onSortChange;
        this.sortKey = sortKey;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return ExploreFiltersKt.tuneSheetSortClick(onSortChange, sortKey, onDismiss);
            default:
                throw new IllegalArgumentException("StatusClick: unknown kind " + kind);
        }
    }
}
