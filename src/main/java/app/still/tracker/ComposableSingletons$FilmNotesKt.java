/*
 * Holds one close-icon content object, built once at class load and returned by its getter. Its
 * Content method draws the ms_close drawable labelled "Close" once the tu.O check passes.
 */
package app.still.tracker;

import unnamed.d00;
import unnamed.g10;
import unnamed.j73;
import unnamed.tu0;
import unnamed.vd;
import unnamed.zt0;

public final class ComposableSingletons$FilmNotesKt {
    public static final ComposableSingletons$FilmNotesKt INSTANCE = new ComposableSingletons$FilmNotesKt();
    private static zt0 closeIconLambda = new d00(-1645316107, false, new vd((byte) 29));

    public static j73 closeIcon(g10 composer, int i) {
        return closeIconContent(composer, i);
    }

    // Draws the content only when the composer asks for it, otherwise skips the group.
    private static final j73 closeIconContent(g10 composer, int i) {
        tu0 tu = (tu0) composer;
        if (!tu.O(i & 1, (i & 3) != 2)) {
            tu.R();
            return j73.a;
        }
        // Passes a fixed nonzero long as the fourth argument, while the back icon passes 0L with
        // different trailing ints.
        StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_close, "Close", 0.0f, -4294967296L, tu, 3120, 4);
        return j73.a;
    }

    public final zt0 getLambda$_1645316107$app() {
        return closeIconLambda;
    }
}
