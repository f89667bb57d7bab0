/*
 * Keeps two placeholder objects, built once at class load and returned by their getLambda getters.
 * Both Content methods only run the tu.O check and call tu.R when it fails, and they draw nothing
 * in either branch.
 */
package app.still.tracker;

import unnamed.d00;
import unnamed.g10;
import unnamed.j73;
import unnamed.tu0;
import unnamed.vd;
import unnamed.zt0;

public final class ComposableSingletons$CommunityRatingsKt {
    public static final ComposableSingletons$CommunityRatingsKt INSTANCE = new ComposableSingletons$CommunityRatingsKt();
    private static zt0 ratingsPlaceholderLambda = new d00(-923924036, false, new vd((byte) 27));
    private static zt0 ratingsPlaceholderAltLambda = new d00(-862730571, false, new vd((byte) 28));

    public static j73 ratingsPlaceholder(g10 composer, int i) {
        return ratingsPlaceholderContent(composer, i);
    }

    public static j73 ratingsPlaceholderAlt(g10 composer, int i) {
        return ratingsPlaceholderAltContent(composer, i);
    }

    // Empty content: only skips the group when the composer does not ask for it.
    private static final j73 ratingsPlaceholderAltContent(g10 composer, int i) {
        tu0 tu = (tu0) composer;
        // The second argument is false only when the low two bits of i equal 2, for example when i
        // is 2 or 6.
        if (!tu.O(i & 1, (i & 3) != 2)) {
            tu.R();
            return j73.a;
        }
        return j73.a;
    }

    private static final j73 ratingsPlaceholderContent(g10 composer, int i) {
        tu0 tu = (tu0) composer;
        if (!tu.O(i & 1, (i & 3) != 2)) {
            tu.R();
            return j73.a;
        }
        // Reached when tu.O returns true, and no call is made, so the two paths differ only in
        // whether tu.R runs.
        return j73.a;
    }

    public final zt0 getLambda$_923924036$app() {
        return ratingsPlaceholderLambda;
    }

    public final zt0 getLambda$_862730571$app() {
        return ratingsPlaceholderAltLambda;
    }
}
