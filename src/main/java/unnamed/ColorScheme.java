/*
 * Hands on to androidx.compose.material3.ColorScheme (Material 3). Holds the real scheme (real);
 * copy(scheme, 36 colours, mask) is the real ColorScheme.copy (the 36-colour overload, primary ..
 * surfaceContainerLowest in its own parameter order) through its Kotlin default-argument bridge:
 * a set mask bit keeps that colour from the scheme. The call sites pass one mask for the first 32
 * colours; the last four are always given.
 * Colours are packed Compose Color values (ARGB in the upper 32 bits for sRGB).
 */
package unnamed;

import java.lang.reflect.Method;

public final class ColorScheme {
    private static final Method COPY = find();

    public final androidx.compose.material3.ColorScheme real;

    public ColorScheme(androidx.compose.material3.ColorScheme real) {
        real.getClass();
        this.real = real;
    }

    /** Wraps a real scheme; null stays null. */
    public static ColorScheme of(androidx.compose.material3.ColorScheme real) {
        return real == null ? null : new ColorScheme(real);
    }

    public static ColorScheme copy(ColorScheme scheme, long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35, int mask) {
        try {
            return new ColorScheme((androidx.compose.material3.ColorScheme) COPY.invoke(null, scheme.real, c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, mask, 0, null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ColorScheme.copy", e);
        }
    }

    private static Method find() {
        Class<?>[] types = new Class<?>[40];
        types[0] = androidx.compose.material3.ColorScheme.class;
        for (int i = 1; i <= 36; i++) {
            types[i] = long.class;
        }
        types[37] = int.class;
        types[38] = int.class;
        types[39] = Object.class;
        try {
            return androidx.compose.material3.ColorScheme.class.getMethod("copy-C-Xl9yA$default", types);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("material3 ColorScheme.copy not found", e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorScheme && ((ColorScheme) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
