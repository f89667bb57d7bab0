/*
 * Holds one close-icon content object, built once at class load and returned by its getter. Its
 * Content method draws the ms_close drawable labelled "Close" once the composerImpl.shouldExecute
 * check passes.
 */
package app.still.tracker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ComposerImpl;
import unnamed.vd;

public final class ComposableSingletons$FilmNotesKt {
    public static final ComposableSingletons$FilmNotesKt INSTANCE = new ComposableSingletons$FilmNotesKt();
    private static Function2 closeIconLambda = new ComposableLambdaImpl(-1645316107, false, new vd((byte) 29));

    public static Unit closeIcon(Composer composer, int changed) {
        return closeIconContent(composer, changed);
    }

    // Draws the content only when the composer asks for it, otherwise skips the group.
    private static final Unit closeIconContent(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Passes a fixed nonzero long as the fourth argument, while the back icon passes 0L with
        // different trailing ints.
        StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_close, "Close", 0.0f, -4294967296L, composerImpl, 3120, 4);
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_1645316107$app() {
        return closeIconLambda;
    }
}
