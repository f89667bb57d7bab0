/*
 * Hands on to androidx.compose.foundation.layout.PaddingKt (Compose foundation), padding in dp:
 * padding(modifier, start, top, end, bottom) is Modifier.padding(start, top, end, bottom),
 * paddingOrDefault(..., mask) the same through its default-argument bridge (bits 0-3 leave start,
 * top, end, bottom at 0), symmetric(modifier, horizontal, vertical) is
 * Modifier.padding(horizontal, vertical) and symmetricOrDefault(..., mask) the same through its
 * bridge (bit 0 horizontal, bit 1 vertical). The Dp functions have mangled names, so they are
 * called by reflection. Each takes any Modifier (a wrapper is unwrapped) and gives a Modifier.
 */
package unnamed;

import java.lang.reflect.Method;

import androidx.compose.foundation.layout.PaddingKt;

public final class PaddingModifiers {
    private static final Class<?> MODIFIER = androidx.compose.ui.Modifier.class;
    private static Method sides;
    private static Method sidesDefault;
    private static Method symmetric;
    private static Method symmetricDefault;

    private PaddingModifiers() {
    }

    public static Modifier padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        if (sides == null) {
            sides = find("padding-qDBjuR0", MODIFIER, float.class, float.class, float.class, float.class);
        }
        return call(sides, Modifier.unwrap(modifier), start, top, end, bottom);
    }

    public static Modifier paddingOrDefault(androidx.compose.ui.Modifier modifier, float start, float top, float end,
            float bottom, int mask) {
        if (sidesDefault == null) {
            sidesDefault = find("padding-qDBjuR0$default", MODIFIER, float.class, float.class, float.class, float.class,
                    int.class, Object.class);
        }
        return call(sidesDefault, Modifier.unwrap(modifier), start, top, end, bottom, mask, null);
    }

    public static Modifier symmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        if (symmetric == null) {
            symmetric = find("padding-VpY3zN4", MODIFIER, float.class, float.class);
        }
        return call(symmetric, Modifier.unwrap(modifier), horizontal, vertical);
    }

    public static Modifier symmetricOrDefault(androidx.compose.ui.Modifier modifier, float horizontal, float vertical,
            int mask) {
        if (symmetricDefault == null) {
            symmetricDefault = find("padding-VpY3zN4$default", MODIFIER, float.class, float.class, int.class, Object.class);
        }
        return call(symmetricDefault, Modifier.unwrap(modifier), horizontal, vertical, mask, null);
    }

    private static Method find(String name, Class<?>... types) {
        try {
            return PaddingKt.class.getMethod(name, types);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("PaddingKt." + name + " not found", e);
        }
    }

    private static Modifier call(Method method, Object... args) {
        try {
            return new Modifier((androidx.compose.ui.Modifier) method.invoke(null, args));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Modifier.padding", e);
        }
    }
}
