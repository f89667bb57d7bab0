/*
 * Holds three ready-made content blocks for a catalog review screen: a search icon, a "Close"
 * label and the "Catalog review" title. Each is a ComposableLambdaImpl built once from a key,
 * false and a selector, and its getter returns it unchanged. a, b and c forward to bodies that
 * test $changed and then either emit their content or call skipToGroupEnd.
 */
package app.still.tracker;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ComposerImpl;
import unnamed.TextKt;
import unnamed.a2;
import unnamed.vd;

public final class ComposableSingletons$CatalogReviewKt {
  public static final ComposableSingletons$CatalogReviewKt INSTANCE =
      new ComposableSingletons$CatalogReviewKt();

  /**
   * Field names here are descriptive, but the getters still use the key, so _closeButtonLambda
   * with -906642335 is read through getLambda$_906642335$app. The selectors a2 29 and vd 21 and 22
   * continue past those used in ComposableSingletons$AuthScreensKt.
   */
  private static Function3 _closeButtonLambda = new ComposableLambdaImpl(-906642335, false, new a2((byte) 29));

  private static Function2 _catalogReviewLambda = new ComposableLambdaImpl(1526470074, false, new vd((byte) 21));

  private static Function2 _searchIconButtonLambda = new ComposableLambdaImpl(-1138391682, false, new vd((byte) 22));

  // Entry points invoked by the lambda classes passed to the singletons above.
  public static Unit a(Composer $composer, int $changed) {
    return searchIconButtonContentBody($composer, $changed);
  }

  /**
   * Only b takes a scope, which it hands straight to closeButtonContentBody along with the
   * composer and flags.
   */
  public static Unit b(
      RowScope scope, Composer $composer, int $changed) {
    return closeButtonContentBody(scope, $composer, $changed);
  }

  public static Unit c(Composer $composer, int $changed) {
    return catalogReviewContentBody($composer, $changed);
  }

  public final Function2 getLambda$_1138391682$app() {
      return _searchIconButtonLambda;
   }

  public final Function3 getLambda$_906642335$app() {
      return _closeButtonLambda;
   }

  public final Function2 getLambda$1526470074$app() {
      return _catalogReviewLambda;
   }

  private static final Unit searchIconButtonContentBody(
      Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      // Same icon call and mask 3 test as searchIconContentBody in
      // ComposableSingletons$AuthScreensKt.
      if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            StillDesignKt.StillIcon_EfRbmQ0(
                R.drawable.ms_search,
                null,
                0f,
                0L,
                composerImpl,
                0,
                14);
         } else{
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  private static final Unit closeButtonContentBody(RowScope scope,
      Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      // Mask 17 test: $changed 16 reaches skipToGroupEnd, while 0 or 17 emits the label.
      if (composerImpl.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            TextKt.Text(
                    "Close",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    6,
                    0,
                    262142);
         } else{
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  private static final Unit catalogReviewContentBody(Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      // Uses mask 3 because this body has no scope; its text call matches the close label in every
      // slot except the string.
      if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            TextKt.Text(
                    "Catalog review",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    6,
                    0,
                    262142);
         } else{
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
