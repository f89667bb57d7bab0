/*
 * Supplies four content objects: three text labels and one list row, each built once at class load
 * and handed out unchanged by a getLambda getter. Each public static method forwards to a private
 * Content method. That method null-checks the scope and asks composerImpl.shouldExecute whether to
 * draw. It then either calls composerImpl.skipToGroupEnd or emits text through TextKt.Text, or a
 * row through StillDesignKt.ListRow.
 */
package app.still.tracker;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import unnamed.ComposerImpl;
import unnamed.MaterialThemeLocal;
import unnamed.MaterialThemeValues;
import unnamed.SingletonContentLambda;
import unnamed.TextKt;

public final class ComposableSingletons$ExtraRatingsKt {
    public static final ComposableSingletons$ExtraRatingsKt INSTANCE = new ComposableSingletons$ExtraRatingsKt();
    private static Function3 includedForEveryoneRowLambda = new ComposableLambdaImpl(1130251148, false, new SingletonContentLambda((byte) 1));
    private static Function3 removeButtonLambda = new ComposableLambdaImpl(1298372690, false, new SingletonContentLambda((byte) 2));
    private static Function3 saveKeyButtonLambda = new ComposableLambdaImpl(1083633497, false, new SingletonContentLambda((byte) 3));
    private static Function3 getFreeKeyButtonLambda = new ComposableLambdaImpl(-1987513340, false, new SingletonContentLambda((byte) 4));

    public static Unit getFreeKeyButton(RowScope scope, Composer composer, int changed) {
        return getFreeKeyButtonContent(scope, composer, changed);
    }

    public static Unit saveKeyButton(RowScope scope, Composer composer, int changed) {
        return saveKeyButtonContent(scope, composer, changed);
    }

    public static Unit includedForEveryoneRow(ColumnScope scope, Composer composer, int changed) {
        return includedForEveryoneRowContent(scope, composer, changed);
    }

    public static Unit removeButton(RowScope scope, Composer composer, int changed) {
        return removeButtonContent(scope, composer, changed);
    }

    // Draws the content only when the composer asks for it, otherwise skips the group.
    private static final Unit saveKeyButtonContent(RowScope scope, Composer composer, int changed) {
        // On a null scope getClass throws NullPointerException, so the call fails here before the
        // composer is cast.
        scope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // With a scope parameter the mask is 17 rather than 3. For example, changed = 16 passes
        // 0 and false, while changed = 17 passes 1 and true.
        if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextKt.Text("Save key", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        return Unit.INSTANCE;
    }

    private static final Unit includedForEveryoneRowContent(ColumnScope scope, Composer composer, int changed) {
        scope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The row takes a title, a detail line and the ms_check drawable, and its numeric
        // arguments are fixed literals.
        StillDesignKt.ListRow("Included for everyone", 0, 1, "IMDb, Rotten Tomatoes, Metacritic, Trakt and CinemaScore", R.drawable.ms_check, null, null, null, composerImpl, 1576374, 160);
        return Unit.INSTANCE;
    }

    private static final Unit removeButtonContent(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Unlike the other labels, the third argument is the theme's error colour, read through
        // composerImpl.consume(MaterialThemeLocal.LOCAL), and the last argument is 262138 instead of
        // 262142.
        TextKt.Text("Remove", null, ((MaterialThemeValues) composerImpl.consume(MaterialThemeLocal.LOCAL)).colorScheme.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        return Unit.INSTANCE;
    }

    private static final Unit getFreeKeyButtonContent(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Identical to the Save key call except for the label text.
        TextKt.Text("Get a free key", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$_1987513340$app() {
        return getFreeKeyButtonLambda;
    }

    public final Function3 getLambda$1083633497$app() {
        return saveKeyButtonLambda;
    }

    public final Function3 getLambda$1130251148$app() {
        return includedForEveryoneRowLambda;
    }

    public final Function3 getLambda$1298372690$app() {
        return removeButtonLambda;
    }
}
