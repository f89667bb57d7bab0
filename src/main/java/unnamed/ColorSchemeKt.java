/*
 * Hands on to androidx.compose.material3.ColorSchemeKt.darkColorScheme / lightColorScheme (Material 3,
 * the 48-colour overloads with the fixed colours) through their Kotlin default-argument bridges: a
 * set bit in mask0 (colours 0..31) or mask1 (colours 32..47) gives that colour its default.
 * The call sites leave out colours whose bits are always set: darkColorScheme takes 44 colours
 * (no error, onError, errorContainer, onErrorContainer), lightColorScheme 45 (error is passed,
 * the other three are not); those slots are passed to the real function as 0 with their bits set.
 * Colours are packed Compose Color values.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ColorSchemeKt {
    private static final Method DARKCOLORSCHEME = find("darkColorScheme-_VG5OTI$default");
    private static final Method LIGHTCOLORSCHEME = find("lightColorScheme-_VG5OTI$default");

    private ColorSchemeKt() {
    }

    public static ColorScheme darkColorScheme(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35, long c36, long c37, long c38, long c39, long c40, long c41, long c42, long c43, int mask0, int mask1) {
        // Slots 22 to 25 are the error colours left to their defaults.
        return call(DARKCOLORSCHEME, new long[]{
                c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18,
                c19, c20, c21, 0L, 0L, 0L, 0L, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31,
                c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42, c43
        }, mask0, mask1);
    }

    public static ColorScheme lightColorScheme(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35, long c36, long c37, long c38, long c39, long c40, long c41, long c42, long c43, long c44, int mask0, int mask1) {
        // Slots 23 to 25 are the error colours left to their defaults.
        return call(LIGHTCOLORSCHEME, new long[]{
                c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18,
                c19, c20, c21, c22, 0L, 0L, 0L, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32,
                c33, c34, c35, c36, c37, c38, c39, c40, c41, c42, c43, c44
        }, mask0, mask1);
    }

    private static ColorScheme call(Method method, long[] colors, int mask0, int mask1) {
        Object[] args = new Object[51];
        for (int i = 0; i < 48; i++) {
            args[i] = colors[i];
        }
        args[48] = mask0;
        args[49] = mask1;
        args[50] = null;
        try {
            return new ColorScheme((androidx.compose.material3.ColorScheme) method.invoke(null, args));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(method.getName(), e);
        }
    }

    private static Method find(String name) {
        Class<?>[] types = new Class<?>[51];
        for (int i = 0; i < 48; i++) {
            types[i] = long.class;
        }
        types[48] = int.class;
        types[49] = int.class;
        types[50] = Object.class;
        try {
            return androidx.compose.material3.ColorSchemeKt.class.getMethod(name, types);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("material3 " + name + " not found", e);
        }
    }
}
