/*
 * An app content lambda (kotlin.jvm.functions.Function3: column scope, composer, changed):
 * ExploreFiltersKt.tuneSheetContent(filtersActive, sortOptions, sortKey, onSortChange, onDismiss,
 * genreLabel, onOpenGenre, serviceLabel, onOpenService, onReset, colors, scope, composer, changed),
 * the body of the "Filter & sort" sheet. The scope and composer are wrapped as a ColumnScope and a
 * ComposerImpl.
 */
package unnamed;

import java.util.List;

import app.still.tracker.ExploreFiltersKt;

@SuppressWarnings("rawtypes")
public final class TuneSheetBody implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final boolean filtersActive;
    private final List sortOptions;
    private final String sortKey;
    private final ObjectFunction onSortChange;
    private final Callback onDismiss;
    private final String genreLabel;
    private final Callback onOpenGenre;
    private final String serviceLabel;
    private final Callback onOpenService;
    private final Callback onReset;
    private final Scope colors;

    public TuneSheetBody(boolean filtersActive, List sortOptions, String sortKey, ObjectFunction onSortChange,
            Callback onDismiss, String genreLabel, Callback onOpenGenre, String serviceLabel, Callback onOpenService,
            Callback onReset, Scope colors) {
        this.filtersActive = filtersActive;
        this.sortOptions = sortOptions;
        this.sortKey = sortKey;
        this.onSortChange = onSortChange;
        this.onDismiss = onDismiss;
        this.genreLabel = genreLabel;
        this.onOpenGenre = onOpenGenre;
        this.serviceLabel = serviceLabel;
        this.onOpenService = onOpenService;
        this.onReset = onReset;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ExploreFiltersKt.tuneSheetContent(filtersActive, sortOptions, sortKey, onSortChange, onDismiss,
                genreLabel, onOpenGenre, serviceLabel, onOpenService, onReset, colors, ColumnScope.of(scope),
                ComposerImpl.wrap((androidx.compose.runtime.Composer) composer), (Integer) changed);
    }
}
