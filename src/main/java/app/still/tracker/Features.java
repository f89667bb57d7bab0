/*
 * Compile-time flags; diary and ratings-and-reviews are both switched off.
 */
package app.still.tracker;

public final class Features {
   public static final int $stable = 0;
   public static final boolean DIARY = false;
   public static final boolean RATINGS_AND_REVIEWS = false;
   public static final Features INSTANCE = new Features();

   private Features() {
   }
}
