/*
 * Hands on to androidx.compose.ui.text.TextStyle (Compose UI text). Holds the real style (real).
 * - new TextStyle(color, fontSize, fontFeatureSettings, letterSpacing, textAlign, textDirection,
 *   lineHeight, mask) is the real constructor through its Kotlin default-argument bridge: mask has
 *   one bit per parameter of the real constructor (color 0, fontSize 1, fontFeatureSettings 6,
 *   letterSpacing 7, textAlign 15, textDirection 16, lineHeight 17, ...), a set bit gives that
 *   parameter its default; the parameters the call sites leave out are always defaulted.
 * - copyStyle(base, color, fontSize, fontWeight, fontFamily, letterSpacing, _, lineHeight, _, mask)
 *   is base.copy(...) (TextStyle.copy through its default-argument bridge, same 24 parameters and
 *   mask bits as the constructor): color, fontSize, fontWeight, fontFamily, letterSpacing and
 *   lineHeight go to their own slots, a set bit keeps the base's value. The two unnamed slots are
 *   null, and the parameters left out keep the base's values (their bits are set at every call site).
 * - merge(other) is the real merge(other).
 * TextUnit and Color values are packed longs.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;

public final class TextStyle {
    /** The 24 parameters of TextStyle's primary constructor and of copy(...), in order. */
    private static final Class<?>[] PARAMS = {long.class, long.class, androidx.compose.ui.text.font.FontWeight.class,
            FontStyle.class, FontSynthesis.class, androidx.compose.ui.text.font.FontFamily.class, String.class,
            long.class, BaselineShift.class, TextGeometricTransform.class, LocaleList.class, long.class,
            TextDecoration.class, Shadow.class, DrawStyle.class, int.class, int.class, long.class, TextIndent.class,
            PlatformTextStyle.class, LineHeightStyle.class, int.class, int.class, TextMotion.class};
    private static final int ALL = (1 << PARAMS.length) - 1;
    private static Constructor<androidx.compose.ui.text.TextStyle> create;
    private static Method copy;

    public final androidx.compose.ui.text.TextStyle real;

    public TextStyle(androidx.compose.ui.text.TextStyle real) {
        real.getClass();
        this.real = real;
    }

    public TextStyle(long color, long fontSize, String fontFeatureSettings, long letterSpacing, int textAlign,
            int textDirection, long lineHeight, int mask) {
        Object[] args = defaults();
        args[0] = color;
        args[1] = fontSize;
        args[6] = fontFeatureSettings;
        args[7] = letterSpacing;
        args[15] = textAlign;
        args[16] = textDirection;
        args[17] = lineHeight;
        args[24] = mask;
        args[25] = null;
        try {
            if (create == null) {
                Class<?>[] types = new Class<?>[PARAMS.length + 2];
                System.arraycopy(PARAMS, 0, types, 0, PARAMS.length);
                types[PARAMS.length] = int.class;
                types[PARAMS.length + 1] = kotlin.jvm.internal.DefaultConstructorMarker.class;
                create = androidx.compose.ui.text.TextStyle.class.getConstructor(types);
            }
            this.real = create.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("TextStyle constructor", e);
        }
    }

    /** Wraps a real style; null stays null. */
    public static TextStyle of(androidx.compose.ui.text.TextStyle real) {
        return real == null ? null : new TextStyle(real);
    }

    public static TextStyle copyStyle(TextStyle base, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, Object unused, long lineHeight, Object unused2, int mask) {
        Object[] args = defaults();
        args[0] = color;
        args[1] = fontSize;
        args[2] = fontWeight == null ? null : fontWeight.real;
        args[5] = fontFamily == null ? null : fontFamily.real;
        args[7] = letterSpacing;
        args[17] = lineHeight;
        return base.copy(args, mask);
    }

    /** This style with another font family (TextStyle.copy(fontFamily = family)). */
    public TextStyle withFontFamily(FontFamily fontFamily) {
        Object[] args = defaults();
        args[5] = fontFamily == null ? null : fontFamily.real;
        return copy(args, ALL & ~(1 << 5));
    }

    public TextStyle merge(TextStyle other) {
        return new TextStyle(real.merge(other == null ? null : other.real));
    }

    private TextStyle copy(Object[] values, int realMask) {
        Object[] args = new Object[PARAMS.length + 3];
        args[0] = real;
        System.arraycopy(values, 0, args, 1, PARAMS.length);
        args[PARAMS.length + 1] = realMask;
        args[PARAMS.length + 2] = null;
        try {
            if (copy == null) {
                Class<?>[] types = new Class<?>[PARAMS.length + 3];
                types[0] = androidx.compose.ui.text.TextStyle.class;
                System.arraycopy(PARAMS, 0, types, 1, PARAMS.length);
                types[PARAMS.length + 1] = int.class;
                types[PARAMS.length + 2] = Object.class;
                copy = androidx.compose.ui.text.TextStyle.class.getMethod("copy-p1EtxEg$default", types);
            }
            return new TextStyle((androidx.compose.ui.text.TextStyle) copy.invoke(null, args));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("TextStyle.copy", e);
        }
    }

    /** One slot per real parameter (primitives 0, objects null) plus room for the mask and marker. */
    private static Object[] defaults() {
        Object[] args = new Object[PARAMS.length + 2];
        for (int i = 0; i < PARAMS.length; i++) {
            if (PARAMS[i] == long.class) {
                args[i] = 0L;
            } else if (PARAMS[i] == int.class) {
                args[i] = 0;
            }
        }
        return args;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyle && ((TextStyle) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
