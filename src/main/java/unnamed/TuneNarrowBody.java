/*
 * Merged app content lambdas (kotlin.jvm.functions.Function3: column scope, composer, changed),
 * the byte picking which: 5 ExploreFiltersKt.tuneSheetNarrowContent(genreLabel, onOpenGenre,
 * serviceLabel, onOpenService, scope, composer, changed), the tune sheet's genre and service rows.
 * The scope and composer are wrapped as a ColumnScope and a ComposerImpl.
 */
package unnamed;

import app.still.tracker.ExploreFiltersKt;

@SuppressWarnings("rawtypes")
public final class TuneNarrowBody implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final int kind;
    private final String genreLabel;
    private final Callback onOpenGenre;
    private final String serviceLabel;
    private final Callback onOpenService;

    public TuneNarrowBody(String genreLabel, Callback onOpenGenre, String serviceLabel, Callback onOpenService, byte kind) {
        this.kind = kind;
        this.genreLabel = genreLabel;
        this.onOpenGenre = onOpenGenre;
        this.serviceLabel = serviceLabel;
        this.onOpenService = onOpenService;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 5:
                return ExploreFiltersKt.tuneSheetNarrowContent(genreLabel, onOpenGenre, serviceLabel, onOpenService,
                        ColumnScope.of(scope), ComposerImpl.wrap((androidx.compose.runtime.Composer) composer),
                        (Integer) changed);
            default:
                throw new IllegalArgumentException("TuneNarrowBody: unknown kind " + kind);
        }
    }
}
