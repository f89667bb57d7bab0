/*
 * Hands on to androidx.compose.ui.text.font.FontKt.Font(resId, weight, style, loadingStrategy)
 * (Compose UI text, a ResourceFont) with style and loading strategy left at their defaults
 * (FontStyle.Normal, FontLoadingStrategy.Blocking), through its Kotlin default-argument bridge.
 */
package unnamed;

import java.lang.reflect.Method;

public final class FontResources {
    private static Method font;

    private FontResources() {
    }

    public static Font font(int resId, FontWeight weight) {
        try {
            if (font == null) {
                font = androidx.compose.ui.text.font.FontKt.class.getMethod("Font-YpTlLL0$default", int.class,
                        androidx.compose.ui.text.font.FontWeight.class, int.class, int.class, int.class, Object.class);
            }
            // Mask 0b1100: style and loadingStrategy take their defaults.
            return new Font((androidx.compose.ui.text.font.Font) font.invoke(null, resId, weight.real, 0, 0, 12, null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Font(resId, weight)", e);
        }
    }
}
