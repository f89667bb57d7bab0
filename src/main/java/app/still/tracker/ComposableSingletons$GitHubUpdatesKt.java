/*
 * Builds two text-button content objects, "Later" and "Check for updates", once at class load and
 * hands them out through their getLambda getters. Both public methods forward to Content methods
 * that null-check the scope and run the composerImpl.O test with mask 17. The Content method then
 * either calls composerImpl.R or passes its label to zy2.b with the same remaining arguments.
 */
package app.still.tracker;

import unnamed.au0;
import unnamed.d00;
import unnamed.f00;
import unnamed.g10;
import unnamed.j73;
import unnamed.tc2;
import unnamed.tu0;
import unnamed.zy2;

public final class ComposableSingletons$GitHubUpdatesKt {
    public static final ComposableSingletons$GitHubUpdatesKt INSTANCE = new ComposableSingletons$GitHubUpdatesKt();
    private static au0 laterButtonLambda = new d00(2119498094, false, new f00((byte) 5));
    private static au0 checkForUpdatesButtonLambda = new d00(535432446, false, new f00((byte) 6));

    public static j73 checkForUpdatesButton(tc2 scope, g10 composer, int changed) {
        return checkForUpdatesButtonContent(scope, composer, changed);
    }

    public static j73 laterButton(tc2 scope, g10 composer, int changed) {
        return laterButtonContent(scope, composer, changed);
    }

    // Draws the content only when the composer asks for it, otherwise skips the group.
    private static final j73 laterButtonContent(tc2 scope, g10 composer, int changed) {
        // A null scope makes getClass throw NullPointerException before anything is drawn.
        scope.getClass();
        tu0 composerImpl = (tu0) composer;
        if (!composerImpl.O(changed & 1, (changed & 17) != 16)) {
            composerImpl.R();
            return j73.a;
        }
        zy2.b("Later", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        return j73.a;
    }

    private static final j73 checkForUpdatesButtonContent(tc2 scope, g10 composer, int changed) {
        scope.getClass();
        tu0 composerImpl = (tu0) composer;
        if (!composerImpl.O(changed & 1, (changed & 17) != 16)) {
            composerImpl.R();
            return j73.a;
        }
        // Only the label differs from the Later call, and every other argument, including 262142,
        // is the same.
        zy2.b("Check for updates", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        return j73.a;
    }

    public final au0 getLambda$2119498094$app() {
        return laterButtonLambda;
    }

    public final au0 getLambda$535432446$app() {
        return checkForUpdatesButtonLambda;
    }
}
