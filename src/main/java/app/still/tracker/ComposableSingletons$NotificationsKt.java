/*
 * Holds four text content objects. Two take a scope, are built from SingletonContentLambda and are
 * typed Function3, and two take none, are built from h00 and are typed Function2. Each public
 * static method forwards to its Content method, which runs the composerImpl.shouldExecute check and
 * calls composerImpl.skipToGroupEnd when it fails. Otherwise it hands a fixed string to TextKt.Text
 * with identical trailing arguments. Each getter returns the same instance on every call.
 */
package app.still.tracker;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ComposerImpl;
import unnamed.SingletonContentLambda;
import unnamed.TextKt;
import unnamed.h00;

public final class ComposableSingletons$NotificationsKt {
    public static final ComposableSingletons$NotificationsKt INSTANCE = new ComposableSingletons$NotificationsKt();
    private static Function3 allowNotificationsButtonLambda = new ComposableLambdaImpl(-885665518, false, new SingletonContentLambda((byte) 7));
    private static Function3 notNowButtonLambda = new ComposableLambdaImpl(1277951056, false, new SingletonContentLambda((byte) 8));
    /**
     * Although named as a button, this uses the scope-free shape, so its Content method takes only
     * composer and changed and tests with mask 3.
     */
    private static Function2 releaseAlertsButtonLambda = new ComposableLambdaImpl(-2058990613, false, new h00((byte) 3));
    private static Function2 notificationsDescriptionLambda = new ComposableLambdaImpl(-977182326, false, new h00((byte) 4));

    public static Unit notNowButton(RowScope scope, Composer composer, int changed) {
        return notNowButtonContent(scope, composer, changed);
    }

    public static Unit notificationsDescription(Composer composer, int changed) {
        return notificationsDescriptionContent(composer, changed);
    }

    public static Unit allowNotificationsButton(RowScope scope, Composer composer, int changed) {
        return allowNotificationsButtonContent(scope, composer, changed);
    }

    public static Unit releaseAlertsButton(Composer composer, int changed) {
        return releaseAlertsButtonContent(composer, changed);
    }

    // Draws the content only when the composer asks for it, otherwise skips the group.
    private static final Unit notNowButtonContent(RowScope scope, Composer composer, int changed) {
        // getClass throws NullPointerException on a null scope, so the method stops before the
        // composer is used.
        scope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextKt.Text("Not now", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        return Unit.INSTANCE;
    }

    private static final Unit releaseAlertsButtonContent(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Without a scope the mask is 3, and the second argument is false only when changed & 3 is
        // 2, unlike the scoped methods, which use mask 17.
        if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextKt.Text("Release alerts", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        return Unit.INSTANCE;
    }

    private static final Unit allowNotificationsButtonContent(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextKt.Text("Allow notifications", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        return Unit.INSTANCE;
    }

    private static final Unit notificationsDescriptionContent(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The long description goes through the same TextKt.Text call as the short labels, with no
        // argument other than the text changed.
        TextKt.Text("Still can let you know when a followed film opens or an episode airs. Nothing social, nothing else.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_2058990613$app() {
        return releaseAlertsButtonLambda;
    }

    public final Function3 getLambda$_885665518$app() {
        return allowNotificationsButtonLambda;
    }

    public final Function2 getLambda$_977182326$app() {
        return notificationsDescriptionLambda;
    }

    public final Function3 getLambda$1277951056$app() {
        return notNowButtonLambda;
    }
}
