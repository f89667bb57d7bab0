/*
 * Holds ready-made content blocks for the sign-in, onboarding and search screens, plus the back
 * and close controls. Each block is built once when the class loads and then reused, so callers do
 * not rebuild it. Every static field is a d00 made from an int key, false, and either a vd or an
 * a2 carrying a byte, and the getters return those same objects. The one-letter public methods a
 * to s only forward to private bodies. Each body casts the composer to tu0, tests bits of
 * $changed, then either emits its text, icon or small layout or calls R, returning j73.a either
 * way.
 */
package app.still.tracker;

import unnamed.a2;
import unnamed.ak1;
import unnamed.au0;
import unnamed.bm1;
import unnamed.c03;
import unnamed.d00;
import unnamed.ei0;
import unnamed.em1;
import unnamed.g10;
import unnamed.hk1;
import unnamed.hy;
import unnamed.i01;
import unnamed.i02;
import unnamed.j73;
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
import unnamed.tc2;
import unnamed.tu0;
import unnamed.uo;
import unnamed.vd;
import unnamed.ve;
import unnamed.vi0;
import unnamed.vj1;
import unnamed.wh0;
import unnamed.x5;
import unnamed.xj1;
import unnamed.xs2;
import unnamed.yg;
import unnamed.zt0;
import unnamed.zy2;

public final class ComposableSingletons$AuthScreensKt {
  /**
   * Shared instance for reaching the getters below; because every field is static, any instance
   * returns the identical objects.
   */
  public static final ComposableSingletons$AuthScreensKt INSTANCE =
      new ComposableSingletons$AuthScreensKt();

  /**
   * Each d00 pairs a signed key with false and a selector; the key reappears in the field and
   * getter names with the minus sign spelled as a leading underscore, so -1717586399 becomes
   * _1717586399. zt0 fields are always built with vd, au0 fields always with a2.
   */
  private static zt0 _lambda$_1717586399 = new d00(-1717586399, false, new vd((byte) 14));

  /**
   * a2 selectors here run 17 to 28 and vd selectors 14 to 20 with no repeats, so each field holds
   * its own instance; there are twelve au0 fields and twelve three-argument entry points, seven
   * zt0 fields and seven two-argument ones.
   */
  private static au0 lambda$2143841782 = new d00(2143841782, false, new a2((byte) 17));

  private static au0 lambda$408317016 = new d00(408317016, false, new a2((byte) 18));

  private static au0 lambda$993553219 = new d00(993553219, false, new a2((byte) 19));

  private static zt0 lambda$2004760910 = new d00(2004760910, false, new vd((byte) 15));

  private static au0 _lambda$_1153323186 = new d00(-1153323186, false, new a2((byte) 20));

  private static au0 _lambda$_1233526207 = new d00(-1233526207, false, new a2((byte) 21));

  private static zt0 lambda$160643460 = new d00(160643460, false, new vd((byte) 16));

  private static zt0 lambda$1555957762 = new d00(1555957762, false, new vd((byte) 17));

  private static zt0 lambda$310049825 = new d00(310049825, false, new vd((byte) 18));

  private static au0 _lambda$_2032484116 = new d00(-2032484116, false, new a2((byte) 22));

  private static au0 lambda$457397525 = new d00(457397525, false, new a2((byte) 23));

  private static au0 _lambda$_611508924 = new d00(-611508924, false, new a2((byte) 24));

  private static zt0 _lambda$_1304003212 = new d00(-1304003212, false, new vd((byte) 19));

  private static au0 _lambda$_2008596683 = new d00(-2008596683, false, new a2((byte) 25));

  private static au0 _lambda$_1556111849 = new d00(-1556111849, false, new a2((byte) 26));

  private static zt0 lambda$95437521 = new d00(95437521, false, new vd((byte) 20));

  private static au0 lambda$219193233 = new d00(219193233, false, new a2((byte) 27));

  /**
   * Last of the twenty fields; the next selectors after these, a2 29 and vd 21, are already taken
   * in ComposableSingletons$CatalogReviewKt.
   */
  private static au0 _lambda$_1137618460 = new d00(-1137618460, false, new a2((byte) 28));

  // Entry points invoked by the lambda classes passed to the singletons above.
  public static j73 a(oa1 scope, g10 $composer, int $changed) {
      // Three-argument entry points take a scope of type oa1, tc2 or ve and hand it, with the
      // composer and flags, straight to the matching body.
      return noMatchingTitlesContentBody(scope, $composer, $changed);
   }

  /**
   * Two-argument entry points have no scope, and every one of their bodies tests $changed with
   * mask 3 rather than 17.
   */
  public static j73 b(g10 $composer, int $changed) {
      return backIconBody($composer, $changed);
   }

  public static j73 c(tc2 scope, g10 $composer, int $changed) {
      return browseWithoutAccountContentBody(scope, $composer, $changed);
   }

  public static j73 d(tc2 scope, g10 $composer, int $changed) {
      return forgotPasswordBody(scope, $composer, $changed);
   }

  public static j73 e(g10 $composer, int $changed) {
      return searchIconContentBody($composer, $changed);
   }

  public static j73 f(g10 $composer, int $changed) {
      return closeIconBody($composer, $changed);
   }

  public static j73 g(tc2 scope, g10 $composer, int $changed) {
      return continueBrowsingBody(scope, $composer, $changed);
   }

  public static j73 h(oa1 scope, g10 $composer, int $changed) {
      return loadingBody(scope, $composer, $changed);
   }

  public static j73 i(oa1 scope, g10 $composer, int $changed) {
      return whatPullsYouInBody(scope, $composer, $changed);
   }

  public static j73 j(tc2 scope, g10 $composer, int $changed) {
      return backToSignInContentBody(scope, $composer, $changed);
   }

  public static j73 k(ve scope, g10 $composer, int $changed) {
      return selectedCheckAltBody(scope, $composer, $changed);
   }

  public static j73 l(tc2 scope, g10 $composer, int $changed) {
      return signInContentBody(scope, $composer, $changed);
   }

  public static j73 m(g10 $composer, int $changed) {
      return searchFilmsContentBody($composer, $changed);
   }

  public static j73 n(tc2 scope, g10 $composer, int $changed) {
      return getStartedContentBody(scope, $composer, $changed);
   }

  public static j73 o(tc2 scope, g10 $composer, int $changed) {
      return getStartedAltBody(scope, $composer, $changed);
   }

  public static j73 p(g10 $composer, int $changed) {
      return backNavIconBody($composer, $changed);
   }

  public static j73 q(g10 $composer, int $changed) {
      return clearSearchContentBody($composer, $changed);
   }

  public static j73 r(g10 $composer, int $changed) {
      return backArrowIconBody($composer, $changed);
   }

  public static j73 s(ve scope, g10 $composer, int $changed) {
      return selectedCheckBody(scope, $composer, $changed);
   }

  /**
   * Each getter returns the stored field itself, so repeated calls give the identical object; the
   * getters are ordered by name as strings, which is why _611508924 follows _2032484116 rather
   * than following field order.
   */
  public final au0 getLambda$_1137618460$app() {
      return _lambda$_1137618460;
   }

  public final au0 getLambda$_1153323186$app() {
      return _lambda$_1153323186;
   }

  public final au0 getLambda$_1233526207$app() {
      return _lambda$_1233526207;
   }

  public final zt0 getLambda$_1304003212$app() {
      return _lambda$_1304003212;
   }

  public final au0 getLambda$_1556111849$app() {
      return _lambda$_1556111849;
   }

  public final zt0 getLambda$_1717586399$app() {
      return _lambda$_1717586399;
   }

  public final au0 getLambda$_2008596683$app() {
      return _lambda$_2008596683;
   }

  public final au0 getLambda$_2032484116$app() {
      return _lambda$_2032484116;
   }

  public final au0 getLambda$_611508924$app() {
      return _lambda$_611508924;
   }

  public final zt0 getLambda$1555957762$app() {
      return lambda$1555957762;
   }

  public final zt0 getLambda$160643460$app() {
      return lambda$160643460;
   }

  public final zt0 getLambda$2004760910$app() {
      return lambda$2004760910;
   }

  public final au0 getLambda$2143841782$app() {
      return lambda$2143841782;
   }

  public final au0 getLambda$219193233$app() {
      return lambda$219193233;
   }

  public final zt0 getLambda$310049825$app() {
      return lambda$310049825;
   }

  public final au0 getLambda$408317016$app() {
      return lambda$408317016;
   }

  public final au0 getLambda$457397525$app() {
      return lambda$457397525;
   }

  public final zt0 getLambda$95437521$app() {
      return lambda$95437521;
   }

  public final au0 getLambda$993553219$app() {
      return lambda$993553219;
   }

  private static final j73 searchFilmsContentBody(g10 $composer, int $changed) {
      tu0 composerImpl = (tu0) $composer;
      // Mask 3 test: the emit branch is skipped only when the low two bits of $changed equal 2, so
      // 2 or 6 reach R while 0, 1 or 3 emit; bit 0 is also handed to O as its own argument.
      if (composerImpl.O($changed & 1, ($changed & 3) != 2)) {
         // Passes only the text, leaving colour, style and the other slots as null or zero; 6 and
         // 262142 match every other call in the document that fills the same slots.
         zy2.b(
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
         composerImpl.R();
      }

      return j73.a;
   }

  private static final j73 clearSearchContentBody(g10 $composer, int $changed) {
      tu0 composerImpl = (tu0) $composer;
      if (composerImpl.O($changed & 1, ($changed & 3) != 2)) {
         // Draws s51.A() with description "Clear search" through i01.a instead of
         // StillIcon_EfRbmQ0, so no size is given here, unlike the back and close icons.
         i01.a(s51.A(), "Clear search", null, 0L, composerImpl, 48, 12);
      } else {
         composerImpl.R();
      }

      return j73.a;
   }

  private static final j73 backNavIconBody(g10 $composer, int $changed) {
      tu0 composerImpl = (tu0) $composer;
      if (composerImpl.O($changed & 1, ($changed & 3) != 2)) {
         // Same drawable, description, 22.0f size and flags as backIconBody and backArrowIconBody;
         // the three are separate entry points, so editing one leaves the others unchanged.
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_back, "Back", 22.0f, 0L, composerImpl, 432, 8);
      } else {
         composerImpl.R();
      }

      return j73.a;
   }

  private static final j73 getStartedContentBody(tc2 scope, g10 $composer, int $changed) {
      tu0 composerImpl = (tu0) $composer;
      // Mask 17 test for bodies with a scope: R runs only when bits 0 and 4 read exactly 16, so
      // $changed 16 or 48 reach R while 0, 1 or 17 emit.
      if (composerImpl.O($changed & 1, ($changed & 17) != 16)) {
         // Otherwise identical to getStartedAltBody, but this one passes a style read from the
         // composer and uses 131070 in place of 262142.
         zy2.b(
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
            ((xj1) composerImpl.j(ak1.b)).b.h,
            composerImpl,
            6,
            0,
            131070
         );
      } else {
         composerImpl.R();
      }

      return j73.a;
   }

  private static final j73 backToSignInContentBody(tc2 scope, g10 $composer, int $changed) {
      tu0 composerImpl = (tu0) $composer;
      if (composerImpl.O($changed & 1, ($changed & 17) != 16)) {
         // Style is b.h of the xj1 value the composer returns for ak1.b, the same slot read by
         // signInContentBody and getStartedContentBody, so all three labels share one style value.
         zy2.b(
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
            ((xj1) composerImpl.j(ak1.b)).b.h,
            composerImpl,
            6,
            0,
            131070
         );
      } else {
         composerImpl.R();
      }

      return j73.a;
   }

  private static final j73 searchIconContentBody(g10 $composer, int $changed) {
      tu0 composerImpl = (tu0) $composer;
      if (composerImpl.O($changed & 1, ($changed & 3) != 2)) {
         // Search icon passes a null description, 0.0f size and 0L colour with 0 and 14 after the
         // composer, the same call the catalog review search icon makes.
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_search, null, 0.0f, 0L, composerImpl, 0, 14);
      } else {
         composerImpl.R();
      }

      return j73.a;
   }

  private static final j73 signInContentBody(tc2 scope, g10 $composer, int $changed) {
      tu0 composerImpl = (tu0) $composer;
      if (composerImpl.O($changed & 1, ($changed & 17) != 16)) {
         // 131070 appears in every text call here that supplies a style but no colour; calls that
         // add a colour use 131066 instead.
         zy2.b(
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
            ((xj1) composerImpl.j(ak1.b)).b.h,
            composerImpl,
            6,
            0,
            131070
         );
      } else {
         composerImpl.R();
      }

      return j73.a;
   }

  private static final j73 noMatchingTitlesContentBody(oa1 scope, g10 $composer, int $changed) {
      tu0 composerImpl = (tu0) $composer;
      if (composerImpl.O($changed & 1, ($changed & 17) != 16)) {
         // Modifier is built from bm1.e by jk2.d with 1.0f, then t8.W with 28.0f as its second
         // float and 1 as the trailing int.
         em1 modifier = t8.W(jk2.d(bm1.e, 1.0f), 0.0f, 28.0f, 1);
         // Reads b.j, the same slot the subtitle in whatPullsYouInBody uses, rather than the b.h
         // slot of the button labels.
         c03 style = ((xj1) composerImpl.j(ak1.b)).b.j;
         // The only text call here that passes a modifier, a colour and xs2(3) together; 54
         // instead of 6 and 130040 go with these extra arguments.
         zy2.b(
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
         composerImpl.R();
      }

      return j73.a;
   }

  /**
   * Second of three identical back-icon bodies, reached through entry point b.
   */
  private static final j73 backIconBody(g10 $composer, int $changed) {
      tu0 composerImpl = (tu0) $composer;
      if (composerImpl.O($changed & 1, ($changed & 3) != 2)) {
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_back, "Back", 22.0f, 0L, composerImpl, 432, 8);
      } else {
         composerImpl.R();
      }

      return j73.a;
   }

  private static final j73 browseWithoutAccountContentBody(tc2 scope, g10 $composer, int $changed) {
      tu0 composerImpl = (tu0) $composer;
      if (composerImpl.O($changed & 1, ($changed & 17) != 16)) {
         // Colour comes from getCinemaDark().s and 262138 replaces 262142, the same pairing as
         // continueBrowsingBody; style stays null.
         zy2.b(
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
         composerImpl.R();
      }

      return j73.a;
   }

  private static final j73 continueBrowsingBody(tc2 scope, g10 $composer, int $changed) {
      tu0 composerImpl = (tu0) $composer;
      if (composerImpl.O($changed & 1, ($changed & 17) != 16)) {
         // Matches browseWithoutAccountContentBody in every argument except the text.
         zy2.b(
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
         composerImpl.R();
      }

      return j73.a;
   }

  private static final j73 whatPullsYouInBody(oa1 scope, g10 $composer, int $changed) {
      tu0 composerImpl = (tu0) $composer;
      if (composerImpl.O($changed & 1, ($changed & 17) != 16)) {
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
         wh0 typographyLocal = ak1.b;
         c03 titleStyle = ((xj1) composerImpl.j(typographyLocal)).b.s;
         // Title is coloured getCinemaDark().q and the subtitle getCinemaDark().s; both pass
         // 131066, used wherever both a colour and a style are supplied.
         zy2.b(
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
         c03 bodyStyle = ((xj1) composerImpl.j(typographyLocal)).b.j;
         zy2.b(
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
         composerImpl.R();
      }

      return j73.a;
   }

  private static final j73 selectedCheckBody(ve scope, g10 $composer, int $changed) {
      tu0 composerImpl = (tu0) $composer;
      if (composerImpl.O($changed & 1, ($changed & 17) != 16)) {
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
         composerImpl.R();
      }

      return j73.a;
   }

  private static final j73 backArrowIconBody(g10 $composer, int $changed) {
      tu0 composerImpl = (tu0) $composer;
      if (composerImpl.O($changed & 1, ($changed & 3) != 2)) {
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_back, "Back", 22.0f, 0L, composerImpl, 432, 8);
      } else {
         composerImpl.R();
      }

      return j73.a;
   }

  private static final j73 getStartedAltBody(tc2 scope, g10 $composer, int $changed) {
      tu0 composerImpl = (tu0) $composer;
      if (composerImpl.O($changed & 1, ($changed & 17) != 16)) {
         // Same text as getStartedContentBody, but with a null style and 262142.
         zy2.b(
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
         composerImpl.R();
      }

      return j73.a;
   }

  private static final j73 closeIconBody(g10 $composer, int $changed) {
      tu0 composerImpl = (tu0) $composer;
      if (composerImpl.O($changed & 1, ($changed & 3) != 2)) {
         // Uses the same 22.0f size and flags as the back icons; only the drawable and the
         // description differ.
         StillDesignKt.StillIcon_EfRbmQ0(R.drawable.ms_close, "Close", 22.0f, 0L, composerImpl, 432, 8);
      } else {
         composerImpl.R();
      }

      return j73.a;
   }

  private static final j73 forgotPasswordBody(tc2 scope, g10 $composer, int $changed) {
      tu0 composerImpl = (tu0) $composer;
      if (composerImpl.O($changed & 1, ($changed & 17) != 16)) {
         // Plain text call with the same slots and flags as searchFilmsContentBody.
         zy2.b(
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
         composerImpl.R();
      }

      return j73.a;
   }

  private static final j73 loadingBody(oa1 scope, g10 $composer, int $changed) {
      tu0 composerImpl = (tu0) $composer;
      if (composerImpl.O($changed & 1, ($changed & 17) != 16)) {
         // StillLoading gets a modifier with 32.0f as the second float and 13 as the trailing int,
         // followed by 6 and 0 after the composer.
         StillDesignKt.StillLoading(t8.Y(bm1.e, 0.0f, 32.0f, 0.0f, 0.0f, 13), composerImpl, 6, 0);
      } else {
         composerImpl.R();
      }

      return j73.a;
   }

  /**
   * Identical to selectedCheckBody, but reached through entry point k rather than s.
   */
  private static final j73 selectedCheckAltBody(ve scope, g10 $composer, int $changed) {
      tu0 composerImpl = (tu0) $composer;
      if (composerImpl.O($changed & 1, ($changed & 17) != 16)) {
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
         composerImpl.R();
      }

      return j73.a;
   }
}
