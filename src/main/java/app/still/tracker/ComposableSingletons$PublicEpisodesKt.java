/*
 * Holds the shared composable content for marking episodes as watched: two action captions, a
 * Cancel caption and an explanatory hint. The lambdas are built once when the class loads and are
 * handed out through INSTANCE by the getters. The render methods forward to private content
 * methods, which run the composer's skip check before emitting any text.
 */
package app.still.tracker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.Nothing;
import unnamed.Scope;
import unnamed.ScopedLambda;
import unnamed.TextKt;
import unnamed.UnscopedLambda;

public final class ComposableSingletons$PublicEpisodesKt {
    public static final ComposableSingletons$PublicEpisodesKt INSTANCE = new ComposableSingletons$PublicEpisodesKt();

    /**
     * Its byte tags (22–24 scoped, 13 unscoped) do not overlap those used in PersonalReviews, and
     * this file's Cancel lambda has its own key distinct from both Cancel lambdas there.
     */
    private static Function3 markUpToHereButtonLambda = new ComposableLambdaImpl(1611199168, false,
            new ScopedLambda((byte) 22));
    private static Function3 markAllButtonLambda = new ComposableLambdaImpl(357962138, false,
            new ScopedLambda((byte) 23));
    private static Function3 cancelButtonLambda = new ComposableLambdaImpl(1102222441, false,
            new ScopedLambda((byte) 24));
    private static Function2 markWatchedHintLambda = new ComposableLambdaImpl(1050477935, false,
            new UnscopedLambda((byte) 13));

    // Static entry points for the lambda dispatchers created above.
    public static Nothing renderMarkWatchedHint(Composer composer, int changed) {
        return markWatchedHintContent(composer, changed);
    }

    public static Nothing renderMarkUpToHereButton(Scope scope, Composer composer, int changed) {
        return markUpToHereButtonContent(scope, composer, changed);
    }

    public static Nothing renderMarkAllButton(Scope scope, Composer composer, int changed) {
        return markAllButtonContent(scope, composer, changed);
    }

    public static Nothing renderCancelButton(Scope scope, Composer composer, int changed) {
        return cancelButtonContent(scope, composer, changed);
    }

    private static final Nothing markUpToHereButtonContent(Scope scope, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Scoped check on bits 0 and 4: for example, flags of 16 skip the body, and flags of 17
        // emit the caption.
        if (composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextKt.Text("Mark everything up to here", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
            return Nothing.value;
        }
        // Closes the group without emitting anything, keeping the composer's position consistent
        // when the body is skipped.
        composerImpl.skipToGroupEnd();
        return Nothing.value;
    }

    private static final Nothing markAllButtonContent(Scope scope, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextKt.Text("Mark all", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
            return Nothing.value;
        }
        composerImpl.skipToGroupEnd();
        return Nothing.value;
    }

    private static final Nothing cancelButtonContent(Scope scope, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextKt.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
            return Nothing.value;
        }
        composerImpl.skipToGroupEnd();
        return Nothing.value;
    }

    private static final Nothing markWatchedHintContent(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Unscoped check on bits 0 and 1: for example, flags of 2 skip the body, and flags of 3
        // render the hint.
        if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Nothing.value;
        }
        // States the marking rule in prose only; this code neither applies nor checks it.
        TextKt.Text("Every aired episode up to this one becomes watched, including earlier seasons. Episodes you already marked keep their original dates.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        return Nothing.value;
    }

    /**
     * Returns the same static object on every call; the key in the name matches the constructor
     * argument.
     */
    public final Function2 getLambda$1050477935$app() {
        return markWatchedHintLambda;
    }

    public final Function3 getLambda$1102222441$app() {
        return cancelButtonLambda;
    }

    public final Function3 getLambda$1611199168$app() {
        return markUpToHereButtonLambda;
    }

    public final Function3 getLambda$357962138$app() {
        return markAllButtonLambda;
    }
}
