/*
 * Hands on to androidx.compose.foundation.layout.SizeKt (Compose foundation), sizes in dp:
 * heightIn(modifier, min, max, mask) is Modifier.heightIn(min, max) through its default-argument
 * bridge (mask bit 0 leaves min, bit 1 max unspecified), fillMaxWidth(modifier, fraction) is
 * Modifier.fillMaxWidth(fraction), size(modifier, size) is Modifier.size(size), width(modifier,
 * width) is Modifier.width(width). The Dp functions
 * have mangled names, so they are called by reflection. Each takes any Modifier (a wrapper is
 * unwrapped) and gives a Modifier wrapper.
 */
package unnamed;

import java.lang.reflect.Method;

import androidx.compose.foundation.layout.SizeKt;

public final class SizeModifiers {
    private static Method heightIn;
    private static Method size;
    private static Method width;

    private SizeModifiers() {
    }

    public static Modifier heightIn(androidx.compose.ui.Modifier modifier, float min, float max, int mask) {
        try {
            if (heightIn == null) {
                heightIn = SizeKt.class.getMethod("heightIn-VpY3zN4$default", androidx.compose.ui.Modifier.class,
                        float.class, float.class, int.class, Object.class);
            }
            return new Modifier((androidx.compose.ui.Modifier) heightIn.invoke(null, Modifier.unwrap(modifier), min, max,
                    mask, null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Modifier.heightIn", e);
        }
    }

    public static Modifier fillMaxWidth(androidx.compose.ui.Modifier modifier, float fraction) {
        return new Modifier(SizeKt.fillMaxWidth(Modifier.unwrap(modifier), fraction));
    }

    public static Modifier size(androidx.compose.ui.Modifier modifier, float size) {
        try {
            if (SizeModifiers.size == null) {
                SizeModifiers.size = SizeKt.class.getMethod("size-3ABfNKs", androidx.compose.ui.Modifier.class, float.class);
            }
            return new Modifier((androidx.compose.ui.Modifier) SizeModifiers.size.invoke(null, Modifier.unwrap(modifier), size));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Modifier.size", e);
        }
    }

    public static Modifier width(androidx.compose.ui.Modifier modifier, float width) {
        try {
            if (SizeModifiers.width == null) {
                SizeModifiers.width = SizeKt.class.getMethod("width-3ABfNKs", androidx.compose.ui.Modifier.class, float.class);
            }
            return new Modifier((androidx.compose.ui.Modifier) SizeModifiers.width.invoke(null, Modifier.unwrap(modifier), width));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Modifier.width", e);
        }
    }
}
