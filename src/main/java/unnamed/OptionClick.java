/*
 * Merged app lambdas (kotlin.jvm.functions.Function0), the byte picking which: 0
 * ExploreFiltersKt.serviceOptionClick, 1 genreOptionClick and 2 sortOptionClick (onSelect, key,
 * label), a picker row that reports its key and label.
 */
package unnamed;

import app.still.tracker.ExploreFiltersKt;

@SuppressWarnings("rawtypes")
public final class OptionClick implements Callback<Object> {
    private final int kind;
    private final kotlin.jvm.functions.Function2 onSelect;
    private final String key;
    private final String label;

    public OptionClick(kotlin.jvm.functions.Function2 onSelect, String key, String label, byte kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.key = key;
        this.label = label;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ExploreFiltersKt.serviceOptionClick(onSelect, key, label);
            case 1:
                return ExploreFiltersKt.genreOptionClick(onSelect, key, label);
            case 2:
                return ExploreFiltersKt.sortOptionClick(onSelect, key, label);
            default:
                throw new IllegalArgumentException("OptionClick: unknown kind " + kind);
        }
    }
}
