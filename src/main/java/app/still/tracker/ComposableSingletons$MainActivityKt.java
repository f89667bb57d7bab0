/*
 * Holds a single back-icon content object, built from h00 rather than vd or f00 and returned by
 * its getter. backIconContent either skips through impl.R or draws ms_back labelled "Back".
 */
package app.still.tracker;

import unnamed.d00;
import unnamed.g10;
import unnamed.h00;
import unnamed.j73;
import unnamed.tu0;
import unnamed.zt0;

public final class ComposableSingletons$MainActivityKt {
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();
    private static zt0 backIconLambda = new d00(-1342131943, false, new h00((byte) 0));

    public static j73 backIcon(g10 composer, int i) {
        return backIconContent(composer, i);
    }

    // Draws the content only when the composer asks for it, otherwise skips the group.
    private static final j73 backIconContent(g10 composer, int i) {
        tu0 impl = (tu0) composer;
        // The second argument is false only when i & 3 equals 2, for example when i is 2 or 6.
        if (!impl.O(i & 1, (i & 3) != 2)) {
            impl.R();
            return j73.a;
        }
        StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_back, "Back", 0.0f, 0L, impl, 48, 12);
        return j73.a;
    }

    public final zt0 getLambda$_1342131943$app() {
        return backIconLambda;
    }
}
