/*
 * Holds four skeleton placeholders as static objects built once at class load, each returned by a
 * getLambda getter whose name carries the object's first constructor argument, with an underscore
 * in place of a minus sign. The public static methods only forward to private Content methods.
 * Each Content method casts the composer to tu0, then either calls tu.R or draws a StillDesignKt
 * skeleton, and every path returns j73.a.
 */
package app.still.tracker;

import unnamed.d00;
import unnamed.g10;
import unnamed.j73;
import unnamed.tu0;
import unnamed.vd;
import unnamed.zt0;

public final class ComposableSingletons$CinemaKt {
    public static final ComposableSingletons$CinemaKt INSTANCE = new ComposableSingletons$CinemaKt();
    /**
     * All callers of the getter share this one instance, since it is created once and never
     * replaced.
     */
    private static zt0 heroCarouselSkeletonLambda = new d00(-1091301130, false, new vd((byte) 23));
    private static zt0 shelfSkeletonLambda = new d00(-347109113, false, new vd((byte) 24));
    private static zt0 shelfSkeletonLoadingLambda = new d00(2108578878, false, new vd((byte) 25));
    private static zt0 shelfSkeletonAltLambda = new d00(-1188607322, false, new vd((byte) 26));

    public static j73 heroCarouselSkeleton(g10 composer, int i) {
        return heroCarouselSkeletonContent(composer, i);
    }

    public static j73 shelfSkeleton(g10 composer, int i) {
        return shelfSkeletonContent(composer, i);
    }

    public static j73 shelfSkeletonLoading(g10 composer, int i) {
        return shelfSkeletonLoadingContent(composer, i);
    }

    public static j73 shelfSkeletonAlt(g10 composer, int i) {
        return shelfSkeletonAltContent(composer, i);
    }

    // Draws the content only when the composer asks for it, otherwise skips the group.
    private static final j73 shelfSkeletonLoadingContent(g10 composer, int i) {
        tu0 tu = (tu0) composer;
        // Only the low two bits of i feed this test: i = 2 passes 0 and false, while i = 3 passes
        // 1 and true.
        if (!tu.O(i & 1, (i & 3) != 2)) {
            tu.R();
            return j73.a;
        }
        // This is the only shelf variant that passes true with 6 and 0 rather than false with 0
        // and 1.
        StillDesignKt.ShelfSkeleton(true, tu, 6, 0);
        return j73.a;
    }

    private static final j73 heroCarouselSkeletonContent(g10 composer, int i) {
        tu0 tu = (tu0) composer;
        if (!tu.O(i & 1, (i & 3) != 2)) {
            tu.R();
            return j73.a;
        }
        StillDesignKt.HeroCarouselSkeleton(tu, 0);
        return j73.a;
    }

    private static final j73 shelfSkeletonAltContent(g10 composer, int i) {
        tu0 tu = (tu0) composer;
        if (!tu.O(i & 1, (i & 3) != 2)) {
            tu.R();
            return j73.a;
        }
        // Makes the same call as shelfSkeletonContent, so the two render alike, and editing one
        // leaves the other unchanged.
        StillDesignKt.ShelfSkeleton(false, tu, 0, 1);
        return j73.a;
    }

    private static final j73 shelfSkeletonContent(g10 composer, int i) {
        tu0 tu = (tu0) composer;
        if (!tu.O(i & 1, (i & 3) != 2)) {
            tu.R();
            return j73.a;
        }
        StillDesignKt.ShelfSkeleton(false, tu, 0, 1);
        return j73.a;
    }

    public final zt0 getLambda$_1091301130$app() {
        return heroCarouselSkeletonLambda;
    }

    public final zt0 getLambda$_347109113$app() {
        return shelfSkeletonLambda;
    }

    public final zt0 getLambda$2108578878$app() {
        return shelfSkeletonLoadingLambda;
    }

    public final zt0 getLambda$_1188607322$app() {
        return shelfSkeletonAltLambda;
    }
}
