/*
 * Holds fifteen ComposableLambdaImpl holders for search, paging, retry, undo and sync controls, all
 * built once in the static initializer and returned by getters on INSTANCE. The public static
 * methods, such as retryLabel or searchIcon, call the private bodies directly instead of going
 * through a holder. Bodies without a receiver draw an icon or an empty-state panel. Bodies with a
 * RowScope receiver draw one fixed string through TextKt.Text. Every body follows the same order:
 * null-check the receiver if there is one, ask composerImpl.shouldExecute whether to draw, call
 * skipToGroupEnd if not, and return Unit.INSTANCE.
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
import unnamed.TextKt;
import unnamed.i01;
import unnamed.ContentLambdas;
import unnamed.s51;
import unnamed.vj1;

public final class ComposableSingletons$TitlesKt {
   /**
    * Created before the static block assigns the fifteen fields, so the getters on INSTANCE always
    * see them set once the class has loaded.
    */
   public static final ComposableSingletons$TitlesKt INSTANCE = new ComposableSingletons$TitlesKt();
   private static Function2 _lambda$_239531377;
   private static Function2 lambda$1482666904;
   private static Function2 _lambda$_868681289;
   private static Function3 lambda$228472991;
   private static Function3 _lambda$_825451175;
   private static Function3 _lambda$_1704103984;
   private static Function3 lambda$1277887005;
   private static Function3 _lambda$_1067976044;
   private static Function3 lambda$1824277686;
   private static Function3 lambda$2066189627;
   private static Function3 lambda$1730767477;
   private static Function2 lambda$835482107;
   private static Function3 lambda$545970642;
   private static Function2 _lambda$_1825066251;
   private static Function3 lambda$1068575686;

   static {
      // Holders without a receiver use ContentLambdas and are typed Function2. Holders with a
      // receiver use ScopedContentLambdas and are typed Function3. Each holder is given the number
      // from its field name and false.
      ComposableSingletons$TitlesKt._lambda$_239531377 = new ComposableLambdaImpl(-239531377, false, new ContentLambdas((byte) 3));
      ComposableSingletons$TitlesKt.lambda$1482666904 = new ComposableLambdaImpl(1482666904, false, new ContentLambdas((byte) 6));
      ComposableSingletons$TitlesKt._lambda$_868681289 = new ComposableLambdaImpl(-868681289, false, new ContentLambdas((byte) 7));
      // The byte values here run 9 to 18 for ScopedContentLambdas and 3 to 7 for ContentLambdas.
      // Each value appears once within this class.
      ComposableSingletons$TitlesKt.lambda$228472991 = new ComposableLambdaImpl(228472991, false, new ScopedContentLambdas((byte) 17));
      ComposableSingletons$TitlesKt._lambda$_825451175 = new ComposableLambdaImpl(-825451175, false, new ScopedContentLambdas((byte) 18));
      ComposableSingletons$TitlesKt._lambda$_1704103984 = new ComposableLambdaImpl(-1704103984, false, new ScopedContentLambdas((byte) 9));
      ComposableSingletons$TitlesKt.lambda$1277887005 = new ComposableLambdaImpl(1277887005, false, new ScopedContentLambdas((byte) 10));
      ComposableSingletons$TitlesKt._lambda$_1067976044 = new ComposableLambdaImpl(-1067976044, false, new ScopedContentLambdas((byte) 11));
      ComposableSingletons$TitlesKt.lambda$1824277686 = new ComposableLambdaImpl(1824277686, false, new ScopedContentLambdas((byte) 12));
      ComposableSingletons$TitlesKt.lambda$2066189627 = new ComposableLambdaImpl(2066189627, false, new ScopedContentLambdas((byte) 13));
      ComposableSingletons$TitlesKt.lambda$1730767477 = new ComposableLambdaImpl(1730767477, false, new ScopedContentLambdas((byte) 14));
      ComposableSingletons$TitlesKt.lambda$835482107 = new ComposableLambdaImpl(835482107, false, new ContentLambdas((byte) 4));
      ComposableSingletons$TitlesKt.lambda$545970642 = new ComposableLambdaImpl(545970642, false, new ScopedContentLambdas((byte) 15));
      ComposableSingletons$TitlesKt._lambda$_1825066251 = new ComposableLambdaImpl(-1825066251, false, new ContentLambdas((byte) 5));
      ComposableSingletons$TitlesKt.lambda$1068575686 = new ComposableLambdaImpl(1068575686, false, new ScopedContentLambdas((byte) 16));
   }

   /**
    * The public methods are listed in a different order from the private bodies. Each one forwards
    * its arguments unchanged and returns the body's Unit.INSTANCE.
    */
   public static Unit previousLabel(RowScope $this$TextButton, Composer composer, int changed) {
      return lambda__825451175$lambda$0($this$TextButton, composer, changed);
   }

   public static Unit backIcon(Composer composer, int changed) {
      return lambda_835482107$lambda$0(composer, changed);
   }

   public static Unit nextLabel(RowScope $this$TextButton, Composer composer, int changed) {
      return lambda__1704103984$lambda$0($this$TextButton, composer, changed);
   }

   /**
    * Two public methods, firstTryAgainLabel and secondTryAgainLabel, draw the same "Try again"
    * text through two separate bodies and holders.
    */
   public static Unit secondTryAgainLabel(RowScope $this$TextButton, Composer composer, int changed) {
      return lambda_545970642$lambda$0($this$TextButton, composer, changed);
   }

   public static Unit firstTryAgainLabel(RowScope $this$TextButton, Composer composer, int changed) {
      return lambda_1277887005$lambda$0($this$TextButton, composer, changed);
   }

   public static Unit retryLabel(RowScope $this$TextButton, Composer composer, int changed) {
      return lambda_1068575686$lambda$0($this$TextButton, composer, changed);
   }

   public static Unit searchIcon(Composer composer, int changed) {
      return lambda_1482666904$lambda$0(composer, changed);
   }

   public static Unit cancelQueuedChangesLabel(RowScope $this$TextButton, Composer composer, int changed) {
      return lambda_1824277686$lambda$0($this$TextButton, composer, changed);
   }

   public static Unit retrySyncLabel(RowScope $this$TextButton, Composer composer, int changed) {
      return lambda_2066189627$lambda$0($this$TextButton, composer, changed);
   }

   public static Unit undoLabel(RowScope $this$TextButton, Composer composer, int changed) {
      return lambda_1730767477$lambda$0($this$TextButton, composer, changed);
   }

   public static Unit emptySearchState(Composer composer, int changed) {
      return lambda__868681289$lambda$0(composer, changed);
   }

   public static Unit clearSearchIcon(Composer composer, int changed) {
      return lambda__239531377$lambda$0(composer, changed);
   }

   /**
    * Every label body below keeps the same steps; only the string passed to TextKt.Text changes.
    */
   private static final Unit lambda_1068575686$lambda$0(RowScope $this$TextButton, Composer composer, int changed) {
      $this$TextButton.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // Bits 0 and 4 of changed are tested. For example, changed = 16 gives the second argument
      // false, so skipToGroupEnd runs and "Retry" is not drawn; changed = 17 draws it.
      if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
         composerImpl.skipToGroupEnd();
      } else {
         TextKt.Text("Retry", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda_1277887005$lambda$0(RowScope $this$TextButton, Composer composer, int changed) {
      $this$TextButton.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // Same test as the other labels. When it fails, skipToGroupEnd is called and the body still
      // returns Unit.INSTANCE.
      if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
         composerImpl.skipToGroupEnd();
      } else {
         // Identical to the body behind secondTryAgainLabel. Changing one of them does not change
         // the other.
         TextKt.Text("Try again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda_1482666904$lambda$0(Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // Without a receiver, bits 0 and 1 are tested. For example, changed = 2 gives false and
      // changed = 3 gives true.
      if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composerImpl.skipToGroupEnd();
      } else {
         // The search icon passes null where the back icon passes "Back", and 14 rather than 12 as
         // the last argument.
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_search, null, 0.0F, 0L, composerImpl, 0, 14);
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda_1730767477$lambda$0(RowScope $this$TextButton, Composer composer, int changed) {
      $this$TextButton.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
         composerImpl.skipToGroupEnd();
      } else {
         // The text is drawn only when shouldExecute approves, as with every other label here.
         TextKt.Text("Undo", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda_1824277686$lambda$0(RowScope $this$TextButton, Composer composer, int changed) {
      $this$TextButton.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
         composerImpl.skipToGroupEnd();
      } else {
         // The longest fixed string in this class. It is passed with the same trailing arguments,
         // 6, 0 and 262142, as the one-word labels.
         TextKt.Text("Cancel queued changes for this title", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda_2066189627$lambda$0(RowScope $this$TextButton, Composer composer, int changed) {
      $this$TextButton.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
         composerImpl.skipToGroupEnd();
      } else {
         // Reached through retrySyncLabel. Its holder is lambda$2066189627.
         TextKt.Text("Retry sync", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda_228472991$lambda$0(RowScope $this$TextButton, Composer composer, int changed) {
      $this$TextButton.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // Reached through seeAllLabel, which is declared after the private bodies.
      if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
         composerImpl.skipToGroupEnd();
      } else {
         TextKt.Text("See all", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda_545970642$lambda$0(RowScope $this$TextButton, Composer composer, int changed) {
      $this$TextButton.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
         composerImpl.skipToGroupEnd();
      } else {
         // Duplicate of the "Try again" body reached through firstTryAgainLabel.
         TextKt.Text("Try again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda_835482107$lambda$0(Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composerImpl.skipToGroupEnd();
      } else {
         // Draws the same drawable and "Back" string as the back icon holder in the title
         // presentation class, but under a separate key, 835482107.
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_back, "Back", 0.0F, 0L, composerImpl, 48, 12);
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda__1067976044$lambda$0(RowScope $this$TextButton, Composer composer, int changed) {
      $this$TextButton.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
         composerImpl.skipToGroupEnd();
      } else {
         // Reached through letItGoLabel. Its holder is _lambda$_1067976044.
         TextKt.Text("Let it go", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda__1704103984$lambda$0(RowScope $this$TextButton, Composer composer, int changed) {
      $this$TextButton.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
         composerImpl.skipToGroupEnd();
      } else {
         // Reached through nextLabel. Its holder is _lambda$_1704103984; previousLabel is its
         // counterpart.
         TextKt.Text("Next", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda__1825066251$lambda$0(Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composerImpl.skipToGroupEnd();
      } else {
         // The only icon in this class given an explicit 16.0F in the third argument. The other
         // icons pass 0.0F.
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_check, null, 16.0F, 0L, composerImpl, 0, 10);
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda__239531377$lambda$0(Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composerImpl.skipToGroupEnd();
      } else {
         // Draws through i01.a with s51.A() rather than through StillIcon. The string "Clear
         // search" is still passed second.
         i01.a(s51.A(), "Clear search", null, 0L, composerImpl, 48, 12);
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda__825451175$lambda$0(RowScope $this$TextButton, Composer composer, int changed) {
      $this$TextButton.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
         composerImpl.skipToGroupEnd();
      } else {
         // Reached through previousLabel. Its holder is _lambda$_825451175.
         TextKt.Text("Previous", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
      }

      return Unit.INSTANCE;
   }

   private static final Unit lambda__868681289$lambda$0(Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composerImpl.skipToGroupEnd();
      } else {
         // Calls EmptyState with the search drawable, the heading "No matching titles", the hint
         // "Try another spelling, or clear a filter." and vj1.a.w() in the fifth position. Only
         // this body does not draw a single icon or label.
         StillDesignKt.EmptyState(R.drawable.ms_search, "No matching titles", "Try another spelling, or clear a filter.", null, vj1.a.w(), null, composerImpl, 432, 40);
      }

      return Unit.INSTANCE;
   }

   /**
    * Declared after the private bodies. It forwards to lambda__1825066251$lambda$0.
    */
   public static Unit checkIcon(Composer composer, int changed) {
      return lambda__1825066251$lambda$0(composer, changed);
   }

   public static Unit seeAllLabel(RowScope $this$TextButton, Composer composer, int changed) {
      return lambda_228472991$lambda$0($this$TextButton, composer, changed);
   }

   public static Unit letItGoLabel(RowScope $this$TextButton, Composer composer, int changed) {
      return lambda__1067976044$lambda$0($this$TextButton, composer, changed);
   }

   /**
    * The getters return the static fields unchanged. Fields typed Function3 pair with the receiver
    * bodies, and fields typed Function2 with the rest.
    */
   public final Function3 getLambda$_1067976044$app() {
      return _lambda$_1067976044;
   }

   public final Function3 getLambda$_1704103984$app() {
      return _lambda$_1704103984;
   }

   public final Function2 getLambda$_1825066251$app() {
      return _lambda$_1825066251;
   }

   public final Function2 getLambda$_239531377$app() {
      return _lambda$_239531377;
   }

   public final Function3 getLambda$_825451175$app() {
      return _lambda$_825451175;
   }

   public final Function2 getLambda$_868681289$app() {
      return _lambda$_868681289;
   }

   public final Function3 getLambda$1068575686$app() {
      return lambda$1068575686;
   }

   public final Function3 getLambda$1277887005$app() {
      return lambda$1277887005;
   }

   public final Function2 getLambda$1482666904$app() {
      return lambda$1482666904;
   }

   public final Function3 getLambda$1730767477$app() {
      return lambda$1730767477;
   }

   public final Function3 getLambda$1824277686$app() {
      return lambda$1824277686;
   }

   public final Function3 getLambda$2066189627$app() {
      return lambda$2066189627;
   }

   public final Function3 getLambda$228472991$app() {
      return lambda$228472991;
   }

   public final Function3 getLambda$545970642$app() {
      return lambda$545970642;
   }

   public final Function2 getLambda$835482107$app() {
      return lambda$835482107;
   }
}
