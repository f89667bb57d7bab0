/*
 * Merged app restart lambdas (kotlin.jvm.functions.Function2: composer, changed), set as a
 * RecomposeScope's updateBlock, the byte picking which: 0 ExploreFiltersKt.filterRowEarlyRestart
 * and 1 ExploreFiltersKt.filterRowRestart (genreLabel, serviceLabel, sortKey, region, showSort,
 * onClearGenre, onClearService, onResetSort, onSortChange, changed, defaults, composer, changed),
 * which compose the filter row again. The composer the runtime passes is wrapped as a ComposerImpl.
 */
package unnamed;

import app.still.tracker.ExploreFiltersKt;

/**
 * Holds every argument of the filter row call, so the runtime can compose it again later with only
 * a composer and its own changed value.
 */
@SuppressWarnings("rawtypes")
public final class FilterRowUpdate implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Picks the restart function, 0 or 1; any other value makes invoke throw.
     */
    private final int kind;
    private final String genreLabel;
    private final String serviceLabel;
    private final String sortKey;
    private final String region;
    private final boolean showSort;
    private final Callback onClearGenre;
    private final Callback onClearService;
    private final Callback onResetSort;
    private final ObjectFunction onSortChange;
    /**
     * changed and defaults are the flags captured from the original call and are passed on
     * unchanged, apart from the runtime's own changed value.
     */
    private final int changed;
    private final int defaults;

    /**
     * Unlike the other merged lambdas, kind comes last here, so callers must keep this argument
     * order.
     */
    public FilterRowUpdate(String genreLabel, String serviceLabel, String sortKey, String region, boolean showSort,
            Callback onClearGenre, Callback onClearService, Callback onResetSort, ObjectFunction onSortChange,
            int changed, int defaults, byte kind) {
        this.kind = kind;
        this.genreLabel = genreLabel;
        this.serviceLabel = serviceLabel;
        this.sortKey = sortKey;
        this.region = region;
        this.showSort = showSort;
        this.onClearGenre = onClearGenre;
        this.onClearService = onClearService;
        this.onResetSort = onResetSort;
        this.onSortChange = onSortChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object runtimeChanged) {
        // Wrapped once before the switch, so both cases share it; an unknown kind still wraps
        // before throwing.
        Composer wrapped = ComposerImpl.wrap((androidx.compose.runtime.Composer) composer);
        switch (kind) {
            // Cases 0 and 1 pass identical argument lists and differ only in the target function.
            case 0:
                return ExploreFiltersKt.filterRowEarlyRestart(genreLabel, serviceLabel, sortKey, region, showSort,
                        onClearGenre, onClearService, onResetSort, onSortChange, changed, defaults, wrapped,
                        (Integer) runtimeChanged);
            case 1:
                return ExploreFiltersKt.filterRowRestart(genreLabel, serviceLabel, sortKey, region, showSort,
                        onClearGenre, onClearService, onResetSort, onSortChange, changed, defaults, wrapped,
                        (Integer) runtimeChanged);
            default:
                throw new IllegalArgumentException("FilterRowUpdate: unknown kind " + kind);
        }
    }
}
