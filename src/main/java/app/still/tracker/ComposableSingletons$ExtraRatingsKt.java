/*
 * Supplies four content objects: three text labels and one list row, each built once at class load
 * and handed out unchanged by a getLambda getter. Each public static method forwards to a private
 * Content method. That method null-checks the scope and asks tu.O whether to draw. It then either
 * calls tu.R or emits text through zy2.b, or a row through StillDesignKt.ListRow.
 */
package app.still.tracker;

import unnamed.ak1;
import unnamed.au0;
import unnamed.d00;
import unnamed.f00;
import unnamed.g10;
import unnamed.j73;
import unnamed.ky;
import unnamed.tc2;
import unnamed.tu0;
import unnamed.xj1;
import unnamed.zy2;

public final class ComposableSingletons$ExtraRatingsKt {
    public static final ComposableSingletons$ExtraRatingsKt INSTANCE = new ComposableSingletons$ExtraRatingsKt();
    private static au0 includedForEveryoneRowLambda = new d00(1130251148, false, new f00((byte) 1));
    private static au0 removeButtonLambda = new d00(1298372690, false, new f00((byte) 2));
    private static au0 saveKeyButtonLambda = new d00(1083633497, false, new f00((byte) 3));
    private static au0 getFreeKeyButtonLambda = new d00(-1987513340, false, new f00((byte) 4));

    public static j73 getFreeKeyButton(tc2 scope, g10 composer, int i) {
        return getFreeKeyButtonContent(scope, composer, i);
    }

    public static j73 saveKeyButton(tc2 scope, g10 composer, int i) {
        return saveKeyButtonContent(scope, composer, i);
    }

    public static j73 includedForEveryoneRow(ky scope, g10 composer, int i) {
        return includedForEveryoneRowContent(scope, composer, i);
    }

    public static j73 removeButton(tc2 scope, g10 composer, int i) {
        return removeButtonContent(scope, composer, i);
    }

    // Draws the content only when the composer asks for it, otherwise skips the group.
    private static final j73 saveKeyButtonContent(tc2 scope, g10 composer, int i) {
        // On a null scope getClass throws NullPointerException, so the call fails here before the
        // composer is cast.
        scope.getClass();
        tu0 tu = (tu0) composer;
        // With a scope parameter the mask is 17 rather than 3. For example, i = 16 passes 0 and
        // false, while i = 17 passes 1 and true.
        if (!tu.O(i & 1, (i & 17) != 16)) {
            tu.R();
            return j73.a;
        }
        zy2.b("Save key", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, tu, 6, 0, 262142);
        return j73.a;
    }

    private static final j73 includedForEveryoneRowContent(ky scope, g10 composer, int i) {
        scope.getClass();
        tu0 tu = (tu0) composer;
        if (!tu.O(i & 1, (i & 17) != 16)) {
            tu.R();
            return j73.a;
        }
        // The row takes a title, a detail line and the ms_check drawable, and its numeric
        // arguments are fixed literals.
        StillDesignKt.ListRow("Included for everyone", 0, 1, "IMDb, Rotten Tomatoes, Metacritic, Trakt and CinemaScore", R.drawable.ms_check, null, null, null, tu, 1576374, 160);
        return j73.a;
    }

    private static final j73 removeButtonContent(tc2 scope, g10 composer, int i) {
        scope.getClass();
        tu0 tu = (tu0) composer;
        if (!tu.O(i & 1, (i & 17) != 16)) {
            tu.R();
            return j73.a;
        }
        // Unlike the other labels, the third argument is read from tu.j(ak1.b) through xj1's a.w
        // field, and the last argument is 262138 instead of 262142.
        zy2.b("Remove", null, ((xj1) tu.j(ak1.b)).a.w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, tu, 6, 0, 262138);
        return j73.a;
    }

    private static final j73 getFreeKeyButtonContent(tc2 scope, g10 composer, int i) {
        scope.getClass();
        tu0 tu = (tu0) composer;
        if (!tu.O(i & 1, (i & 17) != 16)) {
            tu.R();
            return j73.a;
        }
        // Identical to the Save key call except for the label text.
        zy2.b("Get a free key", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, tu, 6, 0, 262142);
        return j73.a;
    }

    public final au0 getLambda$_1987513340$app() {
        return getFreeKeyButtonLambda;
    }

    public final au0 getLambda$1083633497$app() {
        return saveKeyButtonLambda;
    }

    public final au0 getLambda$1130251148$app() {
        return includedForEveryoneRowLambda;
    }

    public final au0 getLambda$1298372690$app() {
        return removeButtonLambda;
    }
}
