/*
 * Merged app lambdas of ComposableSingletons$PublicEpisodesKt, a button's content (rowScope,
 * composer, changed), the byte picking which: 22 renderMarkUpToHereButton ("Mark everything up to
 * here"), 23 renderMarkAllButton ("Mark all"), 24 renderCancelButton ("Cancel"). The row scope is
 * handed on as a Scope (that file's name for it).
 */
package unnamed;

import app.still.tracker.ComposableSingletons$PublicEpisodesKt;

public final class ScopedLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, kotlin.Unit> {
    private final int kind;

    public ScopedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object scope, Object composer, Object changed) {
        Scope rowScope = Scope.ofRow(scope);
        RecordingComposer recorder = RecordingComposer.wrap((androidx.compose.runtime.Composer) composer);
        switch (kind) {
            case 22:
                ComposableSingletons$PublicEpisodesKt.renderMarkUpToHereButton(rowScope, recorder, (Integer) changed);
                break;
            case 23:
                ComposableSingletons$PublicEpisodesKt.renderMarkAllButton(rowScope, recorder, (Integer) changed);
                break;
            case 24:
                ComposableSingletons$PublicEpisodesKt.renderCancelButton(rowScope, recorder, (Integer) changed);
                break;
            default:
                throw new IllegalArgumentException("ScopedLambda: unknown kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
