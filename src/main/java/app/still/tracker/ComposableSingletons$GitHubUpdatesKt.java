/*
 * Builds two text-button content objects, "Later" and "Check for updates", once at class load and
 * hands them out through their getLambda getters. Both public methods forward to Content methods
 * that null-check the scope and run the composerImpl.shouldExecute test with mask 17. The Content
 * method then either calls composerImpl.skipToGroupEnd or passes its label to TextKt.Text with the
 * same remaining arguments.
 */
package app.still.tracker;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import unnamed.ComposerImpl;
import unnamed.SingletonContentLambda;
import unnamed.TextKt;

public final class ComposableSingletons$GitHubUpdatesKt {
    public static final ComposableSingletons$GitHubUpdatesKt INSTANCE = new ComposableSingletons$GitHubUpdatesKt();
    private static Function3 laterButtonLambda = new ComposableLambdaImpl(2119498094, false, new SingletonContentLambda((byte) 5));
    private static Function3 checkForUpdatesButtonLambda = new ComposableLambdaImpl(535432446, false, new SingletonContentLambda((byte) 6));

    public static Unit checkForUpdatesButton(RowScope scope, Composer composer, int changed) {
        return checkForUpdatesButtonContent(scope, composer, changed);
    }

    public static Unit laterButton(RowScope scope, Composer composer, int changed) {
        return laterButtonContent(scope, composer, changed);
    }

    // Draws the content only when the composer asks for it, otherwise skips the group.
    private static final Unit laterButtonContent(RowScope scope, Composer composer, int changed) {
        // A null scope makes getClass throw NullPointerException before anything is drawn.
        scope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextKt.Text("Later", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        return Unit.INSTANCE;
    }

    private static final Unit checkForUpdatesButtonContent(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Only the label differs from the Later call, and every other argument, including 262142,
        // is the same.
        TextKt.Text("Check for updates", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$2119498094$app() {
        return laterButtonLambda;
    }

    public final Function3 getLambda$535432446$app() {
        return checkForUpdatesButtonLambda;
    }
}
