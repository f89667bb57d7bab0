/*
 * Compile-time flag that keeps import switched off.
 */
package app.still.tracker;

public final class Features2 {
   public static final int $stable = 0;
   public static final boolean IMPORT = false;
   public static final Features2 INSTANCE = new Features2();

   private Features2() {
   }
}
