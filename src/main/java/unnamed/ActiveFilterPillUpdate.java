/*
 * Merged app restart lambdas (kotlin.jvm.functions.Function2: composer, changed), set as a
 * RecomposeScope's updateBlock, the byte picking which: 7
 * ExploreFiltersKt.activeFilterPillRestart(label, onClear, changed, composer, changed), which
 * composes a filter pill again. The composer the runtime passes is wrapped as a ComposerImpl.
 */
package unnamed;

import app.still.tracker.ExploreFiltersKt;

@SuppressWarnings("rawtypes")
public final class ActiveFilterPillUpdate implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int kind;
    private final String label;
    private final Callback onClear;
    private final int changed;

    public ActiveFilterPillUpdate(String label, Callback onClear, int changed, byte kind) {
        this.kind = kind;
        this.label = label;
        this.onClear = onClear;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object runtimeChanged) {
        switch (kind) {
            case 7:
                return ExploreFiltersKt.activeFilterPillRestart(label, onClear, changed,
                        ComposerImpl.wrap((androidx.compose.runtime.Composer) composer), (Integer) runtimeChanged);
            default:
                throw new IllegalArgumentException("ActiveFilterPillUpdate: unknown kind " + kind);
        }
    }
}
