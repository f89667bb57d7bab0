/*
 * Keeps two ComposableLambdaImpl holders, built once in the static initializer, and returns them
 * through getters on INSTANCE. Two public static methods call the private bodies directly. One
 * draws a StillIcon of the bookmark drawable with the string "Save to list". The other takes a
 * RowScope receiver and draws the text "Choose a region". Both bodies ask
 * composerImpl.shouldExecute whether to draw, call skipToGroupEnd when it declines, and return
 * Unit.INSTANCE.
 */
package app.still.tracker;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ComposerImpl;
import unnamed.ScopedContentLambdas;
import unnamed.ContentLambdas;
import unnamed.TextKt;

public final class ComposableSingletons$TitleSourcesKt {
   public static final ComposableSingletons$TitleSourcesKt INSTANCE = new ComposableSingletons$TitleSourcesKt();
   private static Function2 lambda$1914674056;
   private static Function3 _lambda$_1399095135;

   static {
      // Assigned only here, so each getter keeps returning the same object for the life of the
      // process.
      ComposableSingletons$TitleSourcesKt.lambda$1914674056 = new ComposableLambdaImpl(1914674056, false, new ContentLambdas((byte) 2));
      ComposableSingletons$TitleSourcesKt._lambda$_1399095135 = new ComposableLambdaImpl(-1399095135, false, new ScopedContentLambdas((byte) 8));
   }

   public static Unit chooseRegionLabel(RowScope $this$TextButton, Composer composer, int changed) {
      return lambda__1399095135$lambda$0($this$TextButton, composer, changed);
   }

   public static Unit saveIcon(Composer composer, int changed) {
      return lambda_1914674056$lambda$0(composer, changed);
   }

   private static final Unit lambda_1914674056$lambda$0(Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // The second argument is false only when changed & 3 equals 2. For example, changed = 2
      // gives false and changed = 3 gives true.
      if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composerImpl.skipToGroupEnd();
      } else {
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_bookmark, "Save to list", 0.0F, 0L, composerImpl, 48, 12);
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda__1399095135$lambda$0(RowScope $this$TextButton, Composer composer, int changed) {
      // A null receiver throws NullPointerException from getClass before the composer is used.
      $this$TextButton.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // With a receiver, bits 0 and 4 are tested. For example, changed = 16 gives false and
      // changed = 17 gives true.
      if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
         composerImpl.skipToGroupEnd();
      } else {
         // The fourteenth argument is null here, unlike the filmography label, which reads it from
         // the composer.
         TextKt.Text("Choose a region", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
      }

      return Unit.INSTANCE;
   }

   public final Function3 getLambda$_1399095135$app() {
      return _lambda$_1399095135;
   }

   public final Function2 getLambda$1914674056$app() {
      return lambda$1914674056;
   }
}
