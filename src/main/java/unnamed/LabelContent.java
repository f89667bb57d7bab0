/*
 * Merged app content lambdas (kotlin.jvm.functions.Function3: row scope, composer, changed),
 * the byte picking which: 4 ExploreFiltersKt.countryButtonLabel(countryName, scope, composer,
 * changed), the label of the service picker's country button. The scope and composer are wrapped
 * as a RowScope and a ComposerImpl.
 */
package unnamed;

import app.still.tracker.ExploreFiltersKt;

public final class LabelContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final int kind;
    private final String countryName;

    public LabelContent(String countryName, byte kind) {
        this.kind = kind;
        this.countryName = countryName;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 4:
                return ExploreFiltersKt.countryButtonLabel(countryName, RowScope.of(scope),
                        ComposerImpl.wrap((androidx.compose.runtime.Composer) composer), (Integer) changed);
            default:
                throw new IllegalArgumentException("LabelContent: unknown kind " + kind);
        }
    }
}
