/*
 * Merged app lambdas (kotlin.jvm.functions.Function0) of ThemeKt, the byte picking which:
 * 18 ThemeKt.getStillDarkScheme(), 19 ThemeKt.getStillLightScheme(), 20 ThemeKt.defaultAppearance(),
 * 21 ThemeKt.defaultExperience().
 */
package unnamed;

import app.still.tracker.ThemeKt;

/**
 * A Function0 whose invoke calls one of four ThemeKt getters, picked by the kind byte fixed at
 * construction, and returns that getter's result as an Object.
 */
public final class SchemeFactory implements kotlin.jvm.functions.Function0<Object> {
    private final int kind;

    public SchemeFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The constructor widens the byte to an int unchanged, so each case matches the value
        // passed in. A kind outside 18 to 21 is accepted at construction and throws only when
        // invoke runs.
        switch (kind) {
            case 18:
                return ThemeKt.getStillDarkScheme();
            case 19:
                return ThemeKt.getStillLightScheme();
            case 20:
                return ThemeKt.defaultAppearance();
            case 21:
                return ThemeKt.defaultExperience();
            default:
                throw new IllegalArgumentException("SchemeFactory: unknown kind " + kind);
        }
    }
}
