/*
 * A merged app lambda of PublicEpisodesKt, a button's content (rowScope, composer, changed),
 * the byte picking which: 9 watchedButtonContent (the icon and text of the sheet's watched button).
 */
package unnamed;

import app.still.tracker.PublicEpisodesKt;

public final class BooleanContentLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, kotlin.Unit> {
    private final Boolean watched;
    private final int kind;

    public BooleanContentLambda(Boolean watched, byte kind) {
        this.watched = watched;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object scope, Object composer, Object changed) {
        if (kind != 9) {
            throw new IllegalArgumentException("BooleanContentLambda: unknown kind " + kind);
        }
        PublicEpisodesKt.watchedButtonContent(watched, RowContentScope.of(scope),
                RecordingComposer.wrap((androidx.compose.runtime.Composer) composer), (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }
}
