/*
 * A merged app lambda of PublicEpisodesKt, a chip's content (rowScope, composer, changed), the
 * byte picking which: 6 seasonChipLabel (a season chip's label).
 */
package unnamed;

import app.still.tracker.PublicEpisodesKt;

public final class TextContentLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, kotlin.Unit> {
    private final String label;
    private final int kind;

    public TextContentLambda(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object scope, Object composer, Object changed) {
        if (kind != 6) {
            throw new IllegalArgumentException("TextContentLambda: unknown kind " + kind);
        }
        PublicEpisodesKt.seasonChipLabel(label, RowContentScope.of(scope),
                RecordingComposer.wrap((androidx.compose.runtime.Composer) composer), (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }
}
