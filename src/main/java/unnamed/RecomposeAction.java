/*
 * Merged app restart lambdas (kotlin.jvm.functions.Function2: composer, changed), set as a
 * RecomposeScope's block, the byte picking which: 15 ExtraRatingsKt.ratingSourcesScreenContent(
 * controls, changed, composer, changed), which composes RatingSourcesScreen again; 0
 * ExploreFiltersKt.filterOptionRestart(label, selected, onClick, changed, composer, changed) and 1
 * ExploreFiltersKt.sortPillButtonRestart(label, active, onClick, ...), which compose a picker row
 * and the sort pill again. The composer the runtime passes is wrapped as a ComposerImpl.
 */
package unnamed;

import app.still.tracker.Controls;
import app.still.tracker.ExploreFiltersKt;
import app.still.tracker.ExtraRatingsKt;

public final class RecomposeAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private int kind;
    private Controls controls;
    private int changed;
    private String label;
    private boolean flag;
    private Callback onClick;

    public RecomposeAction(String label, boolean flag, Callback onClick, int changed, byte kind) {
        this.kind = kind;
        this.label = label;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
    }

    public RecomposeAction(Controls controls, int changed, byte kind) {
        this.kind = kind;
        this.controls = controls;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object runtimeChanged) {
        switch (kind) {
            case 0:
                return ExploreFiltersKt.filterOptionRestart(label, flag, onClick, changed, ComposerImpl.wrap((androidx.compose.runtime.Composer) composer), (Integer) runtimeChanged);
            case 1:
                return ExploreFiltersKt.sortPillButtonRestart(label, flag, onClick, changed, ComposerImpl.wrap((androidx.compose.runtime.Composer) composer), (Integer) runtimeChanged);
            case 15:
                return ExtraRatingsKt.ratingSourcesScreenContent(controls, changed, ComposerImpl.wrap((androidx.compose.runtime.Composer) composer), (Integer) runtimeChanged);
            default:
                throw new IllegalArgumentException("RecomposeAction: unknown kind " + kind);
        }
    }
}
