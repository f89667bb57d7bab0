/*
 * Keeps two d00 holders, built once in the static initializer, and returns them through getters on
 * INSTANCE. Two public static methods call the private bodies directly. One draws a StillIcon of
 * the bookmark drawable with the string "Save to list". The other takes a tc2 receiver and draws
 * the text "Choose a region". Both bodies ask composerImpl.O whether to draw, call R when it
 * declines, and return j73.a.
 */
package app.still.tracker;

import unnamed.au0;
import unnamed.d00;
import unnamed.g10;
import unnamed.ScopedContentLambdas;
import unnamed.ContentLambdas;
import unnamed.j73;
import unnamed.tc2;
import unnamed.tu0;
import unnamed.zt0;
import unnamed.zy2;

public final class ComposableSingletons$TitleSourcesKt {
   public static final ComposableSingletons$TitleSourcesKt INSTANCE = new ComposableSingletons$TitleSourcesKt();
   private static zt0 lambda$1914674056;
   private static au0 _lambda$_1399095135;

   static {
      // Assigned only here, so each getter keeps returning the same object for the life of the
      // process.
      ComposableSingletons$TitleSourcesKt.lambda$1914674056 = new d00(1914674056, false, new ContentLambdas((byte) 2));
      ComposableSingletons$TitleSourcesKt._lambda$_1399095135 = new d00(-1399095135, false, new ScopedContentLambdas((byte) 8));
   }

   public static j73 chooseRegionLabel(tc2 $this$TextButton, g10 composer, int changed) {
      return lambda__1399095135$lambda$0($this$TextButton, composer, changed);
   }

   public static j73 saveIcon(g10 composer, int changed) {
      return lambda_1914674056$lambda$0(composer, changed);
   }

   private static final j73 lambda_1914674056$lambda$0(g10 composer, int changed) {
      tu0 composerImpl = (tu0) composer;
      // The second argument is false only when changed & 3 equals 2. For example, changed = 2
      // gives false and changed = 3 gives true.
      if (!composerImpl.O(changed & 1, (changed & 3) != 2)) {
         composerImpl.R();
      } else {
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_bookmark, "Save to list", 0.0F, 0L, composerImpl, 48, 12);
      }

      return j73.a;
   }

   private static final j73 lambda__1399095135$lambda$0(tc2 $this$TextButton, g10 composer, int changed) {
      // A null receiver throws NullPointerException from getClass before the composer is used.
      $this$TextButton.getClass();
      tu0 composerImpl = (tu0) composer;
      // With a receiver, bits 0 and 4 are tested. For example, changed = 16 gives false and
      // changed = 17 gives true.
      if (!composerImpl.O(changed & 1, (changed & 17) != 16)) {
         composerImpl.R();
      } else {
         // The fourteenth argument is null here, unlike the filmography label, which reads it from
         // the composer.
         zy2.b("Choose a region", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
      }

      return j73.a;
   }

   public final au0 getLambda$_1399095135$app() {
      return _lambda$_1399095135;
   }

   public final zt0 getLambda$1914674056$app() {
      return lambda$1914674056;
   }
}
