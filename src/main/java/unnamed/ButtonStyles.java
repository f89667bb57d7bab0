/*
 * Hands on to androidx.compose.material3.ButtonDefaults (Material 3): MIN_HEIGHT is MinHeight (in
 * dp); tonalColors(composer) is filledTonalButtonColors(), filledColors(composer) is
 * buttonColors(), each as a ButtonColorSet.
 */
package unnamed;

import androidx.compose.material3.ButtonDefaults;

public final class ButtonStyles {
    /**
     * Computed once when the class is initialised; if the reflective lookup fails, the
     * IllegalStateException surfaces as an ExceptionInInitializerError and the class cannot be
     * used.
     */
    public static final float MIN_HEIGHT = minHeight();

    private ButtonStyles() {
    }

    public static ButtonColorSet tonalColors(androidx.compose.runtime.Composer composer) {
        ButtonColorSet colors = new ButtonColorSet(ButtonDefaults.INSTANCE.filledTonalButtonColors(
                ComposerImpl.unwrap(composer), 6));
        // sync runs only when the caller passed the ComposerImpl wrapper, and only after the real
        // call has finished with the unwrapped composer.
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
        return colors;
    }

    public static ButtonColorSet filledColors(androidx.compose.runtime.Composer composer) {
        ButtonColorSet colors = new ButtonColorSet(ButtonDefaults.INSTANCE.buttonColors(ComposerImpl.unwrap(composer), 6));
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
        return colors;
    }

    private static float minHeight() {
        try {
            // The getter's name is mangled because Dp is a Kotlin value class; the method returns
            // a plain float, which reflection boxes as Float and this line unboxes.
            return (Float) ButtonDefaults.class.getMethod("getMinHeight-D9Ej5fM").invoke(ButtonDefaults.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ButtonDefaults.MinHeight", e);
        }
    }
}
