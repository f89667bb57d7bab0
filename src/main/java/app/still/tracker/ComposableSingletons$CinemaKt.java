/*
 * Holds four skeleton placeholders as static objects built once at class load, each returned by a
 * getLambda getter whose name carries the object's first constructor argument, with an underscore
 * in place of a minus sign. The public static methods only forward to private Content methods. Each
 * Content method casts the composer to ComposerImpl, then either calls composerImpl.skipToGroupEnd
 * or draws a StillDesignKt skeleton, and every path returns Unit.INSTANCE.
 */
package app.still.tracker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ComposerImpl;
import unnamed.vd;

public final class ComposableSingletons$CinemaKt {
    public static final ComposableSingletons$CinemaKt INSTANCE = new ComposableSingletons$CinemaKt();
    /**
     * All callers of the getter share this one instance, since it is created once and never
     * replaced.
     */
    private static Function2 heroCarouselSkeletonLambda = new ComposableLambdaImpl(-1091301130, false, new vd((byte) 23));
    private static Function2 shelfSkeletonLambda = new ComposableLambdaImpl(-347109113, false, new vd((byte) 24));
    private static Function2 shelfSkeletonLoadingLambda = new ComposableLambdaImpl(2108578878, false, new vd((byte) 25));
    private static Function2 shelfSkeletonAltLambda = new ComposableLambdaImpl(-1188607322, false, new vd((byte) 26));

    public static Unit heroCarouselSkeleton(Composer composer, int changed) {
        return heroCarouselSkeletonContent(composer, changed);
    }

    public static Unit shelfSkeleton(Composer composer, int changed) {
        return shelfSkeletonContent(composer, changed);
    }

    public static Unit shelfSkeletonLoading(Composer composer, int changed) {
        return shelfSkeletonLoadingContent(composer, changed);
    }

    public static Unit shelfSkeletonAlt(Composer composer, int changed) {
        return shelfSkeletonAltContent(composer, changed);
    }

    // Draws the content only when the composer asks for it, otherwise skips the group.
    private static final Unit shelfSkeletonLoadingContent(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Only the low two bits of changed feed this test: changed = 2 passes 0 and false, while
        // changed = 3 passes 1 and true.
        if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // This is the only shelf variant that passes true with 6 and 0 rather than false with 0
        // and 1.
        StillDesignKt.ShelfSkeleton(true, composerImpl, 6, 0);
        return Unit.INSTANCE;
    }

    private static final Unit heroCarouselSkeletonContent(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        StillDesignKt.HeroCarouselSkeleton(composerImpl, 0);
        return Unit.INSTANCE;
    }

    private static final Unit shelfSkeletonAltContent(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Makes the same call as shelfSkeletonContent, so the two render alike, and editing one
        // leaves the other unchanged.
        StillDesignKt.ShelfSkeleton(false, composerImpl, 0, 1);
        return Unit.INSTANCE;
    }

    private static final Unit shelfSkeletonContent(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        StillDesignKt.ShelfSkeleton(false, composerImpl, 0, 1);
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_1091301130$app() {
        return heroCarouselSkeletonLambda;
    }

    public final Function2 getLambda$_347109113$app() {
        return shelfSkeletonLambda;
    }

    public final Function2 getLambda$2108578878$app() {
        return shelfSkeletonLoadingLambda;
    }

    public final Function2 getLambda$_1188607322$app() {
        return shelfSkeletonAltLambda;
    }
}
