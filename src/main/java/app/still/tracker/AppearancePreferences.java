/*
 * Reads and writes four appearance settings in a preferences file named "appearance". When a key
 * was never written, the getters return built-in defaults: system theme mode, dynamic color on, a
 * violet accent and pure black off.
 */
package app.still.tracker;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppearancePreferences {
    private final SharedPreferences prefs;

    public AppearancePreferences(Context context) {
        context.getClass();
        // MODE_PRIVATE: only this app can read the file.
        this.prefs = context.getSharedPreferences("appearance", Context.MODE_PRIVATE);
    }

    public final String getThemeMode() {
        String string = this.prefs.getString("theme_mode", "system");
        // getString can still return null if a null was stored, so the default is applied a second
        // time here.
        return string == null ? "system" : string;
    }

    public final boolean getDynamicColor() {
        return this.prefs.getBoolean("dynamic_color", true);
    }

    public final String getAccentSeed() {
        String string = this.prefs.getString("accent_seed", "violet");
        return string == null ? "violet" : string;
    }

    public final boolean getPureBlack() {
        return this.prefs.getBoolean("pure_black", false);
    }

    public final void setThemeMode(String themeMode) {
        themeMode.getClass();
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // getter called right after this already sees the new value.
        this.prefs.edit().putString("theme_mode", themeMode).apply();
    }

    public final void setDynamicColor(boolean enabled) {
        this.prefs.edit().putBoolean("dynamic_color", enabled).apply();
    }

    public final void setAccentSeed(String accentSeed) {
        accentSeed.getClass();
        this.prefs.edit().putString("accent_seed", accentSeed).apply();
    }

    public final void setPureBlack(boolean enabled) {
        this.prefs.edit().putBoolean("pure_black", enabled).apply();
    }
}
