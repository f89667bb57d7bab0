/*
 * Holds an immutable snapshot of the four appearance settings, each paired with a stored
 * Function1 that is handed out through its own getter. Nothing here keeps the values in step
 * with the functions, so showing a changed setting takes a new instance.
 */
package app.still.tracker;

import kotlin.jvm.functions.Function1;

public final class AppearanceState {
    private final String accentSeed;
    private final boolean dynamicColor;
    private final boolean pureBlack;
    private final Function1 setAccentSeed;
    private final Function1 setDynamicColor;
    private final Function1 setPureBlack;
    private final Function1 setThemeMode;
    private final String themeMode;

    /**
     * Every reference argument must be non-null. Each getClass() call throws NullPointerException
     * on null before any field is assigned, so no half-filled instance can exist. The two booleans
     * are primitives and need no check.
     */
    public AppearanceState(String themeMode, boolean dynamicColor, String accentSeed, boolean pureBlack, Function1 setThemeMode, Function1 setDynamicColor, Function1 setAccentSeed, Function1 setPureBlack) {
        themeMode.getClass();
        accentSeed.getClass();
        setThemeMode.getClass();
        setDynamicColor.getClass();
        setAccentSeed.getClass();
        setPureBlack.getClass();
        this.themeMode = themeMode;
        this.dynamicColor = dynamicColor;
        this.accentSeed = accentSeed;
        this.pureBlack = pureBlack;
        this.setThemeMode = setThemeMode;
        this.setDynamicColor = setDynamicColor;
        this.setAccentSeed = setAccentSeed;
        this.setPureBlack = setPureBlack;
    }

    public final String getThemeMode() {
        return this.themeMode;
    }

    public final boolean getDynamicColor() {
        return this.dynamicColor;
    }

    public final String getAccentSeed() {
        return this.accentSeed;
    }

    public final boolean getPureBlack() {
        return this.pureBlack;
    }

    /**
     * Returns the stored function reference itself; this class never invokes any of the four
     * functions.
     */
    public final Function1 getSetThemeMode() {
        return this.setThemeMode;
    }

    public final Function1 getSetDynamicColor() {
        return this.setDynamicColor;
    }

    public final Function1 getSetAccentSeed() {
        return this.setAccentSeed;
    }

    public final Function1 getSetPureBlack() {
        return this.setPureBlack;
    }
}
