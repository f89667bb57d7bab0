/*
 * Holds ready-made content blocks for the sign-in, onboarding and search screens, plus the back
 * and close controls. Each block is built once when the class loads and then reused, so callers do
 * not rebuild it. Every static field is a ComposableLambdaImpl made from an int key, false, and
 * either a vd or an a2 carrying a byte, and the getters return those same objects. The one-letter
 * public methods a to s only forward to private bodies. Each body casts the composer to
 * ComposerImpl, tests bits of $changed, then either emits its text, icon or small layout or calls
 * skipToGroupEnd, returning Unit.INSTANCE either way.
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
import unnamed.a2;
import unnamed.bm1;
import unnamed.c03;
import unnamed.ei0;
import unnamed.em1;
import unnamed.hk1;
import unnamed.hy;
import unnamed.i01;
import unnamed.i02;
import unnamed.jk2;
import unnamed.jo;
import unnamed.jy;
import unnamed.l91;
import unnamed.oa1;
import unnamed.oz2;
import unnamed.pf3;
import unnamed.ph0;
import unnamed.r90;
import unnamed.s51;
import unnamed.t8;
import unnamed.uo;
import unnamed.vd;
import unnamed.ve;
import unnamed.vi0;
import unnamed.vj1;
import unnamed.wh0;
import unnamed.x5;
import unnamed.xs2;
import unnamed.yg;

public final class ComposableSingletons$AuthScreensKt {
  /**
   * Shared instance for reaching the getters below; because every field is static, any instance
   * returns the identical objects.
   */
  public static final ComposableSingletons$AuthScreensKt INSTANCE =
      new ComposableSingletons$AuthScreensKt();

  /**
   * Each ComposableLambdaImpl pairs a signed key with false and a selector; the key reappears in
   * the field and getter names with the minus sign spelled as a leading underscore, so -1717586399
   * becomes _1717586399. Function2 fields are always built with vd, Function3 fields always with
   * a2.
   */
  private static Function2 _lambda$_1717586399 = new ComposableLambdaImpl(-1717586399, false, new vd((byte) 14));

  /**
   * a2 selectors here run 17 to 28 and vd selectors 14 to 20 with no repeats, so each field holds
   * its own instance; there are twelve Function3 fields and twelve three-argument entry points,
   * seven Function2 fields and seven two-argument ones.
   */
  private static Function3 lambda$2143841782 = new ComposableLambdaImpl(2143841782, false, new a2((byte) 17));

  private static Function3 lambda$408317016 = new ComposableLambdaImpl(408317016, false, new a2((byte) 18));

  private static Function3 lambda$993553219 = new ComposableLambdaImpl(993553219, false, new a2((byte) 19));

  private static Function2 lambda$2004760910 = new ComposableLambdaImpl(2004760910, false, new vd((byte) 15));

  private static Function3 _lambda$_1153323186 = new ComposableLambdaImpl(-1153323186, false, new a2((byte) 20));

  private static Function3 _lambda$_1233526207 = new ComposableLambdaImpl(-1233526207, false, new a2((byte) 21));

  private static Function2 lambda$160643460 = new ComposableLambdaImpl(160643460, false, new vd((byte) 16));

  private static Function2 lambda$1555957762 = new ComposableLambdaImpl(1555957762, false, new vd((byte) 17));

  private static Function2 lambda$310049825 = new ComposableLambdaImpl(310049825, false, new vd((byte) 18));

  private static Function3 _lambda$_2032484116 = new ComposableLambdaImpl(-2032484116, false, new a2((byte) 22));

  private static Function3 lambda$457397525 = new ComposableLambdaImpl(457397525, false, new a2((byte) 23));

  private static Function3 _lambda$_611508924 = new ComposableLambdaImpl(-611508924, false, new a2((byte) 24));

  private static Function2 _lambda$_1304003212 = new ComposableLambdaImpl(-1304003212, false, new vd((byte) 19));

  private static Function3 _lambda$_2008596683 = new ComposableLambdaImpl(-2008596683, false, new a2((byte) 25));

  private static Function3 _lambda$_1556111849 = new ComposableLambdaImpl(-1556111849, false, new a2((byte) 26));

  private static Function2 lambda$95437521 = new ComposableLambdaImpl(95437521, false, new vd((byte) 20));

  private static Function3 lambda$219193233 = new ComposableLambdaImpl(219193233, false, new a2((byte) 27));

  /**
   * Last of the twenty fields; the next selectors after these, a2 29 and vd 21, are already taken
   * in ComposableSingletons$CatalogReviewKt.
   */
  private static Function3 _lambda$_1137618460 = new ComposableLambdaImpl(-1137618460, false, new a2((byte) 28));

  // Entry points invoked by the lambda classes passed to the singletons above.
  public static Unit a(oa1 scope, Composer $composer, int $changed) {
      // Three-argument entry points take a scope of type oa1, RowScope or ve and hand it, with the
      // composer and flags, straight to the matching body.
      return noMatchingTitlesContentBody(scope, $composer, $changed);
   }

  /**
   * Two-argument entry points have no scope, and every one of their bodies tests $changed with
   * mask 3 rather than 17.
   */
  public static Unit b(Composer $composer, int $changed) {
      return backIconBody($composer, $changed);
   }

  public static Unit c(RowScope scope, Composer $composer, int $changed) {
      return browseWithoutAccountContentBody(scope, $composer, $changed);
   }

  public static Unit d(RowScope scope, Composer $composer, int $changed) {
      return forgotPasswordBody(scope, $composer, $changed);
   }

  public static Unit e(Composer $composer, int $changed) {
      return searchIconContentBody($composer, $changed);
   }

  public static Unit f(Composer $composer, int $changed) {
      return closeIconBody($composer, $changed);
   }

  public static Unit g(RowScope scope, Composer $composer, int $changed) {
      return continueBrowsingBody(scope, $composer, $changed);
   }

  public static Unit h(oa1 scope, Composer $composer, int $changed) {
      return loadingBody(scope, $composer, $changed);
   }

  public static Unit i(oa1 scope, Composer $composer, int $changed) {
      return whatPullsYouInBody(scope, $composer, $changed);
   }

  public static Unit j(RowScope scope, Composer $composer, int $changed) {
      return backToSignInContentBody(scope, $composer, $changed);
   }

  public static Unit k(ve scope, Composer $composer, int $changed) {
      return selectedCheckAltBody(scope, $composer, $changed);
   }

  public static Unit l(RowScope scope, Composer $composer, int $changed) {
      return signInContentBody(scope, $composer, $changed);
   }

  public static Unit m(Composer $composer, int $changed) {
      return searchFilmsContentBody($composer, $changed);
   }

  public static Unit n(RowScope scope, Composer $composer, int $changed) {
      return getStartedContentBody(scope, $composer, $changed);
   }

  public static Unit o(RowScope scope, Composer $composer, int $changed) {
      return getStartedAltBody(scope, $composer, $changed);
   }

  public static Unit p(Composer $composer, int $changed) {
      return backNavIconBody($composer, $changed);
   }

  public static Unit q(Composer $composer, int $changed) {
      return clearSearchContentBody($composer, $changed);
   }

  public static Unit r(Composer $composer, int $changed) {
      return backArrowIconBody($composer, $changed);
   }

  public static Unit s(ve scope, Composer $composer, int $changed) {
      return selectedCheckBody(scope, $composer, $changed);
   }

  /**
   * Each getter returns the stored field itself, so repeated calls give the identical object; the
   * getters are ordered by name as strings, which is why _611508924 follows _2032484116 rather
   * than following field order.
   */
  public final Function3 getLambda$_1137618460$app() {
      return _lambda$_1137618460;
   }

  public final Function3 getLambda$_1153323186$app() {
      return _lambda$_1153323186;
   }

  public final Function3 getLambda$_1233526207$app() {
      return _lambda$_1233526207;
   }

  public final Function2 getLambda$_1304003212$app() {
      return _lambda$_1304003212;
   }

  public final Function3 getLambda$_1556111849$app() {
      return _lambda$_1556111849;
   }

  public final Function2 getLambda$_1717586399$app() {
      return _lambda$_1717586399;
   }

  public final Function3 getLambda$_2008596683$app() {
      return _lambda$_2008596683;
   }

  public final Function3 getLambda$_2032484116$app() {
      return _lambda$_2032484116;
   }

  public final Function3 getLambda$_611508924$app() {
      return _lambda$_611508924;
   }

  public final Function2 getLambda$1555957762$app() {
      return lambda$1555957762;
   }

  public final Function2 getLambda$160643460$app() {
      return lambda$160643460;
   }

  public final Function2 getLambda$2004760910$app() {
      return lambda$2004760910;
   }

  public final Function3 getLambda$2143841782$app() {
      return lambda$2143841782;
   }

  public final Function3 getLambda$219193233$app() {
      return lambda$219193233;
   }

  public final Function2 getLambda$310049825$app() {
      return lambda$310049825;
   }

  public final Function3 getLambda$408317016$app() {
      return lambda$408317016;
   }

  public final Function3 getLambda$457397525$app() {
      return lambda$457397525;
   }

  public final Function2 getLambda$95437521$app() {
      return lambda$95437521;
   }

  public final Function3 getLambda$993553219$app() {
      return lambda$993553219;
   }

  private static final Unit searchFilmsContentBody(Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      // Mask 3 test: the emit branch is skipped only when the low two bits of $changed equal 2, so
      // 2 or 6 reach skipToGroupEnd while 0, 1 or 3 emit; bit 0 is also handed to shouldExecute as
      // its own argument.
      if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
         // Passes only the text, leaving colour, style and the other slots as null or zero; 6 and
         // 262142 match every other call in the document that fills the same slots.
         TextKt.Text(
            "Search films and series",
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
            262142
         );
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  private static final Unit clearSearchContentBody(Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
         // Draws s51.A() with description "Clear search" through i01.a instead of
         // StillIcon_EfRbmQ0, so no size is given here, unlike the back and close icons.
         i01.a(s51.A(), "Clear search", null, 0L, composerImpl, 48, 12);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  private static final Unit backNavIconBody(Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
         // Same drawable, description, 22.0f size and flags as backIconBody and backArrowIconBody;
         // the three are separate entry points, so editing one leaves the others unchanged.
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_back, "Back", 22.0f, 0L, composerImpl, 432, 8);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  private static final Unit getStartedContentBody(RowScope scope, Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      // Mask 17 test for bodies with a scope: skipToGroupEnd runs only when bits 0 and 4 read
      // exactly 16, so $changed 16 or 48 reach skipToGroupEnd while 0, 1 or 17 emit.
      if (composerImpl.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         // Otherwise identical to getStartedAltBody, but this one passes a style read from the
         // composer and uses 131070 in place of 262142.
         TextKt.Text(
            "Get started",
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
            ((MaterialThemeValues) composerImpl.consume(MaterialThemeLocal.LOCAL)).b.h,
            composerImpl,
            6,
            0,
            131070
         );
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  private static final Unit backToSignInContentBody(RowScope scope, Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         // Style is b.h of the MaterialThemeValues value the composer returns for
         // MaterialThemeLocal.LOCAL, the same slot read by signInContentBody and
         // getStartedContentBody, so all three labels share one style value.
         TextKt.Text(
            "Back to sign in",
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
            ((MaterialThemeValues) composerImpl.consume(MaterialThemeLocal.LOCAL)).b.h,
            composerImpl,
            6,
            0,
            131070
         );
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  private static final Unit searchIconContentBody(Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
         // Search icon passes a null description, 0.0f size and 0L colour with 0 and 14 after the
         // composer, the same call the catalog review search icon makes.
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_search, null, 0.0f, 0L, composerImpl, 0, 14);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  private static final Unit signInContentBody(RowScope scope, Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         // 131070 appears in every text call here that supplies a style but no colour; calls that
         // add a colour use 131066 instead.
         TextKt.Text(
            "Sign in",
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
            ((MaterialThemeValues) composerImpl.consume(MaterialThemeLocal.LOCAL)).b.h,
            composerImpl,
            6,
            0,
            131070
         );
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  private static final Unit noMatchingTitlesContentBody(oa1 scope, Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         // Modifier is built from bm1.e by jk2.d with 1.0f, then t8.W with 28.0f as its second
         // float and 1 as the trailing int.
         em1 modifier = t8.W(jk2.d(bm1.e, 1.0f), 0.0f, 28.0f, 1);
         // Reads b.j, the same slot the subtitle in whatPullsYouInBody uses, rather than the b.h
         // slot of the button labels.
         c03 style = ((MaterialThemeValues) composerImpl.consume(MaterialThemeLocal.LOCAL)).b.j;
         // The only text call here that passes a modifier, a colour and xs2(3) together; 54
         // instead of 6 and 130040 go with these extra arguments.
         TextKt.Text(
            "No matching titles found",
            modifier,
            MainActivityKt.getCinemaDark().s,
            0L,
            null,
            0L,
            new xs2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composerImpl,
            54,
            0,
            130040
         );
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  /**
   * Second of three identical back-icon bodies, reached through entry point b.
   */
  private static final Unit backIconBody(Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_back, "Back", 22.0f, 0L, composerImpl, 432, 8);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  private static final Unit browseWithoutAccountContentBody(RowScope scope, Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         // Colour comes from getCinemaDark().s and 262138 replaces 262142, the same pairing as
         // continueBrowsingBody; style stays null.
         TextKt.Text(
            "Browse without an account",
            null,
            MainActivityKt.getCinemaDark().s,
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
            262138
         );
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  private static final Unit continueBrowsingBody(RowScope scope, Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         // Matches browseWithoutAccountContentBody in every argument except the text.
         TextKt.Text(
            "Continue browsing",
            null,
            MainActivityKt.getCinemaDark().s,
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
            262138
         );
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  private static final Unit whatPullsYouInBody(oa1 scope, Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         // base is reused for both the padding and the spacer below, so both start from bm1.e.
         bm1 base = bm1.e;
         // Only the fourth float is set, 10.0f, with trailing 7; loadingBody sets the second float
         // to 32.0f and passes 13 instead.
         em1 padded = t8.Y(base, 0.0f, 0.0f, 0.0f, 10.0f, 7);
         // Column policy is built from yg.c and x5.r before the node is opened, because the first
         // oz2.f after opening writes it into the node.
         jy columnPolicy = hy.a(yg.c, x5.r, composerImpl, 0);
         // Long.hashCode folds the 64-bit U into an int by XOR of its two halves, so U =
         // 0x100000002 gives 1 ^ 2 = 3.
         int compositeKeyHash = Long.hashCode(composerImpl.U);
         i02 localMap = composerImpl.l();
         // The last oz2.f stores the result of pf3.B, not padded itself.
         em1 materialized = pf3.B(composerImpl, padded);
         // Inlined column layout node
         composerImpl.b0();
         if (composerImpl.T) {
            composerImpl.k(l91.T);
         } else {
            composerImpl.k0();
         }

         oz2.f(composerImpl, x5.I, columnPolicy);
         oz2.f(composerImpl, x5.H, localMap);
         oz2.f(composerImpl, x5.J, Integer.valueOf(compositeKeyHash));
         // oz2.e sits between the key hash and the modifier write, the same position it holds in
         // the box nodes of the selected-check bodies.
         oz2.e(composerImpl);
         oz2.f(composerImpl, x5.G, materialized);
         // typographyLocal is looked up twice: once for b.s on the title and once for b.j on the
         // subtitle.
         wh0 typographyLocal = MaterialThemeLocal.LOCAL;
         c03 titleStyle = ((MaterialThemeValues) composerImpl.consume(typographyLocal)).b.s;
         // Title is coloured getCinemaDark().q and the subtitle getCinemaDark().s; both pass
         // 131066, used wherever both a colour and a style are supplied.
         TextKt.Text(
            "What pulls you in?",
            null,
            MainActivityKt.getCinemaDark().q,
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
            titleStyle,
            composerImpl,
            6,
            0,
            131066
         );
         // The 6.0f spacer from jk2.e sits between the two texts and belongs to the same node as
         // they do.
         ph0.g(composerImpl, jk2.e(base, 6.0f));
         c03 bodyStyle = ((MaterialThemeValues) composerImpl.consume(typographyLocal)).b.j;
         TextKt.Text(
            "Pick a few genres so Still knows your taste",
            null,
            MainActivityKt.getCinemaDark().s,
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
            bodyStyle,
            composerImpl,
            6,
            0,
            131066
         );
         // p(true) ends the node opened by b0, so every call from the title through the subtitle
         // falls inside it.
         composerImpl.p(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  private static final Unit selectedCheckBody(ve scope, Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         // The box is 28.0f from jk2.k. It then goes through jo.A with the shape from
         // ei0.U(vi0.x(), ...), then through jo.v with getCinemaDark().a and r90.k.
         em1 sized = jk2.k(bm1.e, 28.0f);
         vi0 shapeDefaults = vj1.a;
         em1 circle = jo.v(jo.A(sized, ei0.U(vi0.x(), composerImpl, 0)), MainActivityKt.getCinemaDark().a, r90.k);
         // Box policy comes from uo.c with x5.j and false; the node setup that follows mirrors the
         // column in whatPullsYouInBody apart from this policy.
         hk1 boxPolicy = uo.c(x5.j, false);
         int compositeKeyHash = Long.hashCode(composerImpl.U);
         i02 localMap = composerImpl.l();
         em1 materialized = pf3.B(composerImpl, circle);
         // Inlined box layout node
         composerImpl.b0();
         if (composerImpl.T) {
            composerImpl.k(l91.T);
         } else {
            composerImpl.k0();
         }

         oz2.f(composerImpl, x5.I, boxPolicy);
         oz2.f(composerImpl, x5.H, localMap);
         oz2.f(composerImpl, x5.J, Integer.valueOf(compositeKeyHash));
         oz2.e(composerImpl);
         oz2.f(composerImpl, x5.G, materialized);
         // The 16.0f check icon sits inside the 28.0f box and is coloured getCinemaDark().b; it
         // passes 432 and 0, whereas the back icons leave colour at 0L and pass 8.
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_check, "Selected", 16.0f, MainActivityKt.getCinemaDark().b, composerImpl, 432, 0);
         composerImpl.p(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  private static final Unit backArrowIconBody(Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_back, "Back", 22.0f, 0L, composerImpl, 432, 8);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  private static final Unit getStartedAltBody(RowScope scope, Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         // Same text as getStartedContentBody, but with a null style and 262142.
         TextKt.Text(
            "Get started",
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
            262142
         );
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  private static final Unit closeIconBody(Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
         // Uses the same 22.0f size and flags as the back icons; only the drawable and the
         // description differ.
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_close, "Close", 22.0f, 0L, composerImpl, 432, 8);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  private static final Unit forgotPasswordBody(RowScope scope, Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         // Plain text call with the same slots and flags as searchFilmsContentBody.
         TextKt.Text(
            "Forgot password?",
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
            262142
         );
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  private static final Unit loadingBody(oa1 scope, Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         // StillLoading gets a modifier with 32.0f as the second float and 13 as the trailing int,
         // followed by 6 and 0 after the composer.
         StillDesignKt.StillLoading(t8.Y(bm1.e, 0.0f, 32.0f, 0.0f, 0.0f, 13), composerImpl, 6, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

  /**
   * Identical to selectedCheckBody, but reached through entry point k rather than s.
   */
  private static final Unit selectedCheckAltBody(ve scope, Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         em1 sized = jk2.k(bm1.e, 28.0f);
         vi0 shapeDefaults = vj1.a;
         em1 circle = jo.v(jo.A(sized, ei0.U(vi0.x(), composerImpl, 0)), MainActivityKt.getCinemaDark().a, r90.k);
         hk1 boxPolicy = uo.c(x5.j, false);
         int compositeKeyHash = Long.hashCode(composerImpl.U);
         i02 localMap = composerImpl.l();
         em1 materialized = pf3.B(composerImpl, circle);
         // Inlined box layout node
         composerImpl.b0();
         if (composerImpl.T) {
            composerImpl.k(l91.T);
         } else {
            composerImpl.k0();
         }

         oz2.f(composerImpl, x5.I, boxPolicy);
         oz2.f(composerImpl, x5.H, localMap);
         oz2.f(composerImpl, x5.J, Integer.valueOf(compositeKeyHash));
         oz2.e(composerImpl);
         oz2.f(composerImpl, x5.G, materialized);
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_check, "Selected", 16.0f, MainActivityKt.getCinemaDark().b, composerImpl, 432, 0);
         composerImpl.p(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
