/*
 * Bundles a snapshot of five experience settings with five Function1 values that share the setter names.
 * The getters return exactly what the constructor received. All fields are final, so a changed
 * setting can only appear in a newly built ExperienceState, never in this one. The field names
 * match the keys that ExperiencePreferences stores.
 */
package app.still.tracker;

import kotlin.jvm.functions.Function1;

public final class ExperienceState {
   public static final int $stable = 0;
   private final boolean compactGrid;
   private final boolean hapticsEnabled;
   private final boolean posterBadges;
   private final boolean preloadHome;
   private final Function1 setCompactGrid;
   private final Function1 setHapticsEnabled;
   private final Function1 setPosterBadges;
   private final Function1 setPreloadHome;
   private final Function1 setStartTab;
   private final String startTab;

   public ExperienceState(String startTab, boolean compactGrid, boolean posterBadges, boolean hapticsEnabled, boolean preloadHome, Function1 setStartTab, Function1 setCompactGrid, Function1 setPosterBadges, Function1 setHapticsEnabled, Function1 setPreloadHome) {
      // The start tab and all five Function1 values must be non-null; getClass throws
      // NullPointerException on a null argument. The booleans are primitives and need no check.
      startTab.getClass();
      setStartTab.getClass();
      setCompactGrid.getClass();
      setPosterBadges.getClass();
      setHapticsEnabled.getClass();
      setPreloadHome.getClass();
      this.startTab = startTab;
      this.compactGrid = compactGrid;
      this.posterBadges = posterBadges;
      this.hapticsEnabled = hapticsEnabled;
      this.preloadHome = preloadHome;
      // The Function1 values are stored as given, not copied or wrapped. A getter returns the very
      // object passed in here.
      this.setStartTab = setStartTab;
      this.setCompactGrid = setCompactGrid;
      this.setPosterBadges = setPosterBadges;
      this.setHapticsEnabled = setHapticsEnabled;
      this.setPreloadHome = setPreloadHome;
   }

   /**
    * These boolean getters reflect the values at construction time. Calling a setter Function1 does not
    * change this object.
    */
   public final boolean getCompactGrid() {
      return this.compactGrid;
   }

   public final boolean getHapticsEnabled() {
      return this.hapticsEnabled;
   }

   public final boolean getPosterBadges() {
      return this.posterBadges;
   }

   public final boolean getPreloadHome() {
      return this.preloadHome;
   }

   public final Function1 getSetCompactGrid() {
      return this.setCompactGrid;
   }

   public final Function1 getSetHapticsEnabled() {
      return this.setHapticsEnabled;
   }

   public final Function1 getSetPosterBadges() {
      return this.setPosterBadges;
   }

   public final Function1 getSetPreloadHome() {
      return this.setPreloadHome;
   }

   public final Function1 getSetStartTab() {
      return this.setStartTab;
   }

   /**
    * Never null, because the constructor checked startTab before storing it.
    */
   public final String getStartTab() {
      return this.startTab;
   }
}
