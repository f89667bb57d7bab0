/*
 * Holds four text content objects. Two take a scope, are built from f00 and are typed au0, and two
 * take none, are built from h00 and are typed zt0. Each public static method forwards to its
 * Content method, which runs the tu.O check and calls tu.R when it fails. Otherwise it hands a
 * fixed string to zy2.b with identical trailing arguments. Each getter returns the same instance
 * on every call.
 */
package app.still.tracker;

import unnamed.au0;
import unnamed.d00;
import unnamed.f00;
import unnamed.g10;
import unnamed.h00;
import unnamed.j73;
import unnamed.tc2;
import unnamed.tu0;
import unnamed.zt0;
import unnamed.zy2;

public final class ComposableSingletons$NotificationsKt {
    public static final ComposableSingletons$NotificationsKt INSTANCE = new ComposableSingletons$NotificationsKt();
    private static au0 allowNotificationsButtonLambda = new d00(-885665518, false, new f00((byte) 7));
    private static au0 notNowButtonLambda = new d00(1277951056, false, new f00((byte) 8));
    /**
     * Although named as a button, this uses the scope-free shape, so its Content method takes only
     * composer and i and tests with mask 3.
     */
    private static zt0 releaseAlertsButtonLambda = new d00(-2058990613, false, new h00((byte) 3));
    private static zt0 notificationsDescriptionLambda = new d00(-977182326, false, new h00((byte) 4));

    public static j73 notNowButton(tc2 scope, g10 composer, int i) {
        return notNowButtonContent(scope, composer, i);
    }

    public static j73 notificationsDescription(g10 composer, int i) {
        return notificationsDescriptionContent(composer, i);
    }

    public static j73 allowNotificationsButton(tc2 scope, g10 composer, int i) {
        return allowNotificationsButtonContent(scope, composer, i);
    }

    public static j73 releaseAlertsButton(g10 composer, int i) {
        return releaseAlertsButtonContent(composer, i);
    }

    // Draws the content only when the composer asks for it, otherwise skips the group.
    private static final j73 notNowButtonContent(tc2 scope, g10 composer, int i) {
        // getClass throws NullPointerException on a null scope, so the method stops before tu is
        // used.
        scope.getClass();
        tu0 tu = (tu0) composer;
        if (!tu.O(i & 1, (i & 17) != 16)) {
            tu.R();
            return j73.a;
        }
        zy2.b("Not now", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, tu, 6, 0, 262142);
        return j73.a;
    }

    private static final j73 releaseAlertsButtonContent(g10 composer, int i) {
        tu0 tu = (tu0) composer;
        // Without a scope the mask is 3, and the second argument is false only when i & 3 is 2,
        // unlike the scoped methods, which use mask 17.
        if (!tu.O(i & 1, (i & 3) != 2)) {
            tu.R();
            return j73.a;
        }
        zy2.b("Release alerts", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, tu, 6, 0, 262142);
        return j73.a;
    }

    private static final j73 allowNotificationsButtonContent(tc2 scope, g10 composer, int i) {
        scope.getClass();
        tu0 tu = (tu0) composer;
        if (!tu.O(i & 1, (i & 17) != 16)) {
            tu.R();
            return j73.a;
        }
        zy2.b("Allow notifications", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, tu, 6, 0, 262142);
        return j73.a;
    }

    private static final j73 notificationsDescriptionContent(g10 composer, int i) {
        tu0 tu = (tu0) composer;
        if (!tu.O(i & 1, (i & 3) != 2)) {
            tu.R();
            return j73.a;
        }
        // The long description goes through the same zy2.b call as the short labels, with no
        // argument other than the text changed.
        zy2.b("Still can let you know when a followed film opens or an episode airs. Nothing social, nothing else.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, tu, 6, 0, 262142);
        return j73.a;
    }

    public final zt0 getLambda$_2058990613$app() {
        return releaseAlertsButtonLambda;
    }

    public final au0 getLambda$_885665518$app() {
        return allowNotificationsButtonLambda;
    }

    public final zt0 getLambda$_977182326$app() {
        return notificationsDescriptionLambda;
    }

    public final au0 getLambda$1277951056$app() {
        return notNowButtonLambda;
    }
}
