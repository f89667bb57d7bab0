/*
 * Reads and writes five user settings in the SharedPreferences file "experience": compact_grid,
 * haptics, poster_badges, preload_home and start_tab. The getters read straight from the store
 * with a fixed default. The setters write one key each and commit it with apply.
 */
package app.still.tracker;

import android.content.Context;
import android.content.SharedPreferences;

public final class ExperiencePreferences {
   public static final int $stable = 8;
   private final SharedPreferences prefs;

   public ExperiencePreferences(Context context) {
      context.getClass();
      // A null context throws NullPointerException from getClass on the line above.
      this.prefs = context.getSharedPreferences("experience", Context.MODE_PRIVATE);
   }

   public final boolean getCompactGrid() {
      // Defaults to false. Haptics, poster badges and preload home default to true when they have
      // never been written.
      return this.prefs.getBoolean("compact_grid", false);
   }

   public final boolean getHapticsEnabled() {
      return this.prefs.getBoolean("haptics", true);
   }

   public final boolean getPosterBadges() {
      return this.prefs.getBoolean("poster_badges", true);
   }

   public final boolean getPreloadHome() {
      return this.prefs.getBoolean("preload_home", true);
   }

   public final String getStartTab() {
      String startTab = this.prefs.getString("start_tab", "Today");
      // This check makes sure callers always get a non-null tab name, even if getString returns
      // null.
      if (startTab == null) {
         startTab = "Today";
      }

      return startTab;
   }

   public final void setCompactGrid(boolean value) {
      // apply updates the in-memory value at once and writes to disk in the background, so a
      // getter called right after this sees the new value.
      this.prefs.edit().putBoolean("compact_grid", value).apply();
   }

   public final void setHapticsEnabled(boolean value) {
      this.prefs.edit().putBoolean("haptics", value).apply();
   }

   public final void setPosterBadges(boolean value) {
      this.prefs.edit().putBoolean("poster_badges", value).apply();
   }

   public final void setPreloadHome(boolean value) {
      this.prefs.edit().putBoolean("preload_home", value).apply();
   }

   public final void setStartTab(String startTab) {
      startTab.getClass();
      // A null start tab is rejected by getClass before anything is written.
      this.prefs.edit().putString("start_tab", startTab).apply();
   }
}
