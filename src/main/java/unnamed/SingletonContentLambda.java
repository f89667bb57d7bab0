/*
 * Merged app composable lambdas (kotlin.jvm.functions.Function3: scope, composer, changed) of
 * ComposableSingletons$ExtraRatingsKt, the byte picking which: 1 includedForEveryoneRow (a
 * ListGroup's content, a ColumnScope), 2 removeButton, 3 saveKeyButton, 4 getFreeKeyButton
 * (button contents, a RowScope). The scope the runtime passes is handed on as it is, the composer
 * as a ComposerImpl.
 */
package unnamed;

import app.still.tracker.ComposableSingletons$ExtraRatingsKt;

public final class SingletonContentLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final int kind;

    public SingletonContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl composerImpl = ComposerImpl.wrap((androidx.compose.runtime.Composer) composer);
        int flags = (Integer) changed;
        switch (kind) {
            case 1:
                return ComposableSingletons$ExtraRatingsKt.includedForEveryoneRow(
                        (androidx.compose.foundation.layout.ColumnScope) scope, composerImpl, flags);
            case 2:
                return ComposableSingletons$ExtraRatingsKt.removeButton(
                        (androidx.compose.foundation.layout.RowScope) scope, composerImpl, flags);
            case 3:
                return ComposableSingletons$ExtraRatingsKt.saveKeyButton(
                        (androidx.compose.foundation.layout.RowScope) scope, composerImpl, flags);
            case 4:
                return ComposableSingletons$ExtraRatingsKt.getFreeKeyButton(
                        (androidx.compose.foundation.layout.RowScope) scope, composerImpl, flags);
            default:
                throw new IllegalArgumentException("SingletonContentLambda: unknown kind " + kind);
        }
    }
}
