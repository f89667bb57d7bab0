/*
 * Builds three ComposableLambdaImpl holders once, in the static initializer, and keeps them in
 * private static fields that the $app getters return through INSTANCE. The public static methods
 * skip the holders and call the matching private bodies directly. Two bodies draw a StillIcon with
 * a fixed drawable and string. The third takes a RowScope receiver and draws an icon, passes
 * jk2.o(bm1.e, 8.0F) to ph0.g, then draws the text "Filmography on TMDb". Every body first asks the
 * composer, through shouldExecute, whether to draw; if it declines, skipToGroupEnd is called and
 * nothing is drawn, and Unit.INSTANCE is returned either way.
 */
package app.still.tracker;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ComposerImpl;
import unnamed.MaterialThemeLocal;
import unnamed.MaterialThemeValues;
import unnamed.TextKt;
import unnamed.bm1;
import unnamed.ScopedContentLambdas;
import unnamed.ContentLambdas;
import unnamed.jk2;
import unnamed.ph0;

public final class ComposableSingletons$TitlePresentationKt {
   /**
    * INSTANCE is created before the static block runs. By the time class initialisation ends, the
    * three fields are set, so the instance getters never see them unassigned.
    */
   public static final ComposableSingletons$TitlePresentationKt INSTANCE = new ComposableSingletons$TitlePresentationKt();
   private static Function2 lambda$1929034746;
   private static Function2 _lambda$_724079503;
   private static Function3 lambda$525510162;

   static {
      // Each holder gets the number found in its field name, false, and a lambda object built from
      // a byte. These fields are assigned only here, so every getter call returns the same object.
      ComposableSingletons$TitlePresentationKt.lambda$1929034746 = new ComposableLambdaImpl(1929034746, false, new ContentLambdas((byte) 0));
      ComposableSingletons$TitlePresentationKt._lambda$_724079503 = new ComposableLambdaImpl(-724079503, false, new ContentLambdas((byte) 1));
      ComposableSingletons$TitlePresentationKt.lambda$525510162 = new ComposableLambdaImpl(525510162, false, new ScopedContentLambdas((byte) 7));
   }

   public static Unit backIcon(Composer composer, int changed) {
      return lambda_1929034746$lambda$0(composer, changed);
   }

   public static Unit filmographyLinkContent(RowScope $this$TextButton, Composer composer, int changed) {
      return lambda_525510162$lambda$0($this$TextButton, composer, changed);
   }

   public static Unit moreIcon(Composer composer, int changed) {
      return lambda__724079503$lambda$0(composer, changed);
   }

   private static final Unit lambda_1929034746$lambda$0(Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // The second argument is false only when the low two bits of changed equal 2. For example,
      // changed = 2 gives false, while 3 or 0 gives true. Bit 0 travels separately as changed & 1.
      if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composerImpl.skipToGroupEnd();
      } else {
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_back, "Back", 0.0F, 0L, composerImpl, 48, 12);
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda_525510162$lambda$0(RowScope $this$TextButton, Composer composer, int changed) {
      // getClass on a null receiver throws NullPointerException, so a null RowScope fails here before
      // the composer is touched.
      $this$TextButton.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // Bodies with a receiver test bits 0 and 4 instead of bits 0 and 1. For example, changed =
      // 16 makes the second argument false, while 17 or 0 makes it true.
      if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
         composerImpl.skipToGroupEnd();
      } else {
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_external, null, 18.0F, 0L, composerImpl, 432, 8);
         ph0.g(composerImpl, jk2.o(bm1.e, 8.0F));
         // The fourteenth argument is looked up through
         // composerImpl.consume(MaterialThemeLocal.LOCAL) on every call. The plain text labels
         // elsewhere in the package pass null in that position.
         TextKt.Text("Filmography on TMDb", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialThemeValues)composerImpl.consume(MaterialThemeLocal.LOCAL)).b.h, composerImpl, 6, 0, 131070);
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda__724079503$lambda$0(Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composerImpl.skipToGroupEnd();
      } else {
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_more, "About this title", 0.0F, 0L, composerImpl, 48, 12);
      }

      return Unit.INSTANCE;
   }

   /**
    * These getters only read the fields. Callers that want the shared holder rather than a direct
    * call must go through INSTANCE.
    */
   public final Function2 getLambda$_724079503$app() {
      return _lambda$_724079503;
   }

   public final Function2 getLambda$1929034746$app() {
      return lambda$1929034746;
   }

   public final Function3 getLambda$525510162$app() {
      return lambda$525510162;
   }
}
