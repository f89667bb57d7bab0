/*
 * Hands on to androidx.compose.ui.graphics.Color (Compose UI), the boxed value: new ArgbColor(value)
 * is Color.box-impl(value), kept as real; value is the packed colour.
 */
package unnamed;

import java.lang.reflect.Method;

import androidx.compose.ui.graphics.Color;

public final class ArgbColor {
    private static Method box;

    public final long value;
    public final Color real;

    public ArgbColor(long value) {
        this.value = value;
        try {
            if (box == null) {
                box = Color.class.getMethod("box-impl", long.class);
            }
            this.real = (Color) box.invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Color.box-impl", e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArgbColor && ((ArgbColor) other).value == value;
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
