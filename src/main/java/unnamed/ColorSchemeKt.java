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
        long[] colors = new long[48];
        colors[0] = c0;
        colors[1] = c1;
        colors[2] = c2;
        colors[3] = c3;
        colors[4] = c4;
        colors[5] = c5;
        colors[6] = c6;
        colors[7] = c7;
        colors[8] = c8;
        colors[9] = c9;
        colors[10] = c10;
        colors[11] = c11;
        colors[12] = c12;
        colors[13] = c13;
        colors[14] = c14;
        colors[15] = c15;
        colors[16] = c16;
        colors[17] = c17;
        colors[18] = c18;
        colors[19] = c19;
        colors[20] = c20;
        colors[21] = c21;
        colors[26] = c22;
        colors[27] = c23;
        colors[28] = c24;
        colors[29] = c25;
        colors[30] = c26;
        colors[31] = c27;
        colors[32] = c28;
        colors[33] = c29;
        colors[34] = c30;
        colors[35] = c31;
        colors[36] = c32;
        colors[37] = c33;
        colors[38] = c34;
        colors[39] = c35;
        colors[40] = c36;
        colors[41] = c37;
        colors[42] = c38;
        colors[43] = c39;
        colors[44] = c40;
        colors[45] = c41;
        colors[46] = c42;
        colors[47] = c43;
        return call(DARKCOLORSCHEME, colors, mask0, mask1);
    }

    public static ColorScheme lightColorScheme(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35, long c36, long c37, long c38, long c39, long c40, long c41, long c42, long c43, long c44, int mask0, int mask1) {
        long[] colors = new long[48];
        colors[0] = c0;
        colors[1] = c1;
        colors[2] = c2;
        colors[3] = c3;
        colors[4] = c4;
        colors[5] = c5;
        colors[6] = c6;
        colors[7] = c7;
        colors[8] = c8;
        colors[9] = c9;
        colors[10] = c10;
        colors[11] = c11;
        colors[12] = c12;
        colors[13] = c13;
        colors[14] = c14;
        colors[15] = c15;
        colors[16] = c16;
        colors[17] = c17;
        colors[18] = c18;
        colors[19] = c19;
        colors[20] = c20;
        colors[21] = c21;
        colors[22] = c22;
        colors[26] = c23;
        colors[27] = c24;
        colors[28] = c25;
        colors[29] = c26;
        colors[30] = c27;
        colors[31] = c28;
        colors[32] = c29;
        colors[33] = c30;
        colors[34] = c31;
        colors[35] = c32;
        colors[36] = c33;
        colors[37] = c34;
        colors[38] = c35;
        colors[39] = c36;
        colors[40] = c37;
        colors[41] = c38;
        colors[42] = c39;
        colors[43] = c40;
        colors[44] = c41;
        colors[45] = c42;
        colors[46] = c43;
        colors[47] = c44;
        return call(LIGHTCOLORSCHEME, colors, mask0, mask1);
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
