/*
 * Holds a single back-icon content object, built from h00 rather than vd or SingletonContentLambda
 * and returned by its getter. backIconContent either skips through composerImpl.skipToGroupEnd or
 * draws ms_back labelled "Back".
 */
package app.still.tracker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ComposerImpl;
import unnamed.h00;

public final class ComposableSingletons$MainActivityKt {
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();
    private static Function2 backIconLambda = new ComposableLambdaImpl(-1342131943, false, new h00((byte) 0));

    public static Unit backIcon(Composer composer, int changed) {
        return backIconContent(composer, changed);
    }

    // Draws the content only when the composer asks for it, otherwise skips the group.
    private static final Unit backIconContent(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The second argument is false only when changed & 3 equals 2, for example when changed is
        // 2 or 6.
        if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_back, "Back", 0.0f, 0L, composerImpl, 48, 12);
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_1342131943$app() {
        return backIconLambda;
    }
}
