/*
 * Keeps two placeholder objects, built once at class load and returned by their getLambda getters.
 * Both Content methods only run the composerImpl.shouldExecute check and call
 * composerImpl.skipToGroupEnd when it fails, and they draw nothing in either branch.
 */
package app.still.tracker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ComposerImpl;
import unnamed.vd;

public final class ComposableSingletons$CommunityRatingsKt {
    public static final ComposableSingletons$CommunityRatingsKt INSTANCE = new ComposableSingletons$CommunityRatingsKt();
    private static Function2 ratingsPlaceholderLambda = new ComposableLambdaImpl(-923924036, false, new vd((byte) 27));
    private static Function2 ratingsPlaceholderAltLambda = new ComposableLambdaImpl(-862730571, false, new vd((byte) 28));

    public static Unit ratingsPlaceholder(Composer composer, int changed) {
        return ratingsPlaceholderContent(composer, changed);
    }

    public static Unit ratingsPlaceholderAlt(Composer composer, int changed) {
        return ratingsPlaceholderAltContent(composer, changed);
    }

    // Empty content: only skips the group when the composer does not ask for it.
    private static final Unit ratingsPlaceholderAltContent(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The second argument is false only when the low two bits of changed equal 2, for example
        // when changed is 2 or 6.
        if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    private static final Unit ratingsPlaceholderContent(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Reached when composerImpl.shouldExecute returns true, and no call is made, so the two
        // paths differ only in whether composerImpl.skipToGroupEnd runs.
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_923924036$app() {
        return ratingsPlaceholderLambda;
    }

    public final Function2 getLambda$_862730571$app() {
        return ratingsPlaceholderAltLambda;
    }
}
