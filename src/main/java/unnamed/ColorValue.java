/*
 * Hands on to androidx.compose.ui.graphics.Color (Compose UI), the boxed value: value is the packed
 * colour, real the real boxed Color (of(real) reads a real one). withAlpha(alpha, color) is
 * Color.copy(alpha = alpha) on a packed colour (copy-wmQWz5c through its default-argument bridge,
 * red, green and blue kept).
 */
package unnamed;

import java.lang.reflect.Method;

import androidx.compose.ui.graphics.Color;

public final class ColorValue {
    private static Method box;
    private static Method unbox;
    private static Method copy;

    public final long value;
    public final Color real;

    public ColorValue(long value) {
        this.value = value;
        this.real = (Color) MangledNames.invoke(box(), null, value);
    }

    private ColorValue(Color real) {
        this.real = real;
        this.value = (Long) MangledNames.invoke(unbox(), real);
    }

    /** The packed value of a real boxed Color; null stays null. */
    public static ColorValue of(Color real) {
        return real == null ? null : new ColorValue(real);
    }

    public static long withAlpha(float alpha, long color) {
        try {
            if (copy == null) {
                copy = Color.class.getMethod("copy-wmQWz5c$default", long.class, float.class, float.class,
                        float.class, float.class, int.class, Object.class);
            }
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Color.copy", e);
        }
        // Bits 1, 2 and 3 keep red, green and blue; only the alpha is given.
        return (Long) MangledNames.invoke(copy, null, color, alpha, 0f, 0f, 0f, 14, null);
    }

    private static Method box() {
        try {
            if (box == null) {
                box = Color.class.getMethod("box-impl", long.class);
            }
            return box;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Color.box-impl", e);
        }
    }

    private static Method unbox() {
        try {
            if (unbox == null) {
                unbox = Color.class.getMethod("unbox-impl");
            }
            return unbox;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Color.unbox-impl", e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
