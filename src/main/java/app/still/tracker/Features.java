/*
 * Compile-time flags; diary, ratings-and-reviews and import are all switched off.
 */
package app.still.tracker;

public final class Features {
   public static final int $stable = 0;
   public static final boolean DIARY = false;
   public static final boolean RATINGS_AND_REVIEWS = false;
   public static final boolean IMPORT = false;
   public static final Features INSTANCE = new Features();

   private Features() {
   }
}
