/*
 * A merged app lambda (Function1<Boolean>) of PublicEpisodesKt, the byte picking which: 1
 * selectSeasonChip (a season chip's change, which selects that season whatever the new value).
 */
package unnamed;

import app.still.tracker.PublicEpisodesKt;

@SuppressWarnings("rawtypes")
public final class SelectLambda implements ObjectFunction<Object, kotlin.Unit> {
    private final ObjectFunction onSelect;
    private final int season;
    private final int kind;

    public SelectLambda(ObjectFunction onSelect, int season, byte kind) {
        this.onSelect = onSelect;
        this.season = season;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object checked) {
        if (kind != 1) {
            throw new IllegalArgumentException("SelectLambda: unknown kind " + kind);
        }
        PublicEpisodesKt.selectSeasonChip(onSelect, season, (Boolean) checked);
        return kotlin.Unit.INSTANCE;
    }
}
