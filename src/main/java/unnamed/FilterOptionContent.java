/*
 * Merged app content lambdas (kotlin.jvm.functions.Function2: composer, changed), the byte
 * picking which: 0 ExploreFiltersKt.filterOptionContent(selected, colors, label, composer,
 * changed), a picker row's label and check mark. The composer is wrapped as a ComposerImpl.
 */
package unnamed;

import app.still.tracker.ExploreFiltersKt;

public final class FilterOptionContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int kind;
    private final Scope colors;
    private final String label;
    private final boolean selected;

    public FilterOptionContent(byte kind, Scope colors, String label, boolean selected) {
        this.kind = kind;
        this.colors = colors;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return ExploreFiltersKt.filterOptionContent(selected, colors, label,
                        ComposerImpl.wrap((androidx.compose.runtime.Composer) composer), (Integer) changed);
            default:
                throw new IllegalArgumentException("FilterOptionContent: unknown kind " + kind);
        }
    }
}
