/*
 * Merged app content lambdas (kotlin.jvm.functions.Function3: row scope, composer, changed),
 * the byte picking which: 3 ExploreFiltersKt.resetFiltersLabel(colors, scope, composer, changed),
 * the tune sheet's "Reset filters" label. The scope and composer are wrapped as a RowScope and a
 * ComposerImpl.
 */
package unnamed;

import app.still.tracker.ExploreFiltersKt;

public final class ResetFilterRow implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final int kind;
    private final Scope colors;

    public ResetFilterRow(Scope colors, byte kind) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 3:
                return ExploreFiltersKt.resetFiltersLabel(colors, RowScope.of(scope),
                        ComposerImpl.wrap((androidx.compose.runtime.Composer) composer), (Integer) changed);
            default:
                throw new IllegalArgumentException("ResetFilterRow: unknown kind " + kind);
        }
    }
}
