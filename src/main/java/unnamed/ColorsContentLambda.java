/*
 * A merged app lambda of PublicEpisodesKt, AnimatedVisibility content (visibilityScope,
 * composer, changed), the byte picking which: 4 watchedCheckIcon (the check in a watched toggle).
 */
package unnamed;

import app.still.tracker.PublicEpisodesKt;

public final class ColorsContentLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, kotlin.Unit> {
    private final Scope colors;
    private final int kind;

    public ColorsContentLambda(Scope colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object scope, Object composer, Object changed) {
        if (kind != 4) {
            throw new IllegalArgumentException("ColorsContentLambda: unknown kind " + kind);
        }
        PublicEpisodesKt.watchedCheckIcon(colors, VisibilityScope.of(scope),
                RecordingComposer.wrap((androidx.compose.runtime.Composer) composer), (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }
}
