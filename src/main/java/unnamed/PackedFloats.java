/*
 * Hands on to androidx.compose.ui.unit.TextUnit.getValue (Compose UI unit, TextUnit.getValue-impl):
 * the float value of a packed TextUnit.
 */
package unnamed;

import java.lang.reflect.Method;

public final class PackedFloats {
    private static Method value;

    private PackedFloats() {
    }

    public static float toFloat(long textUnit) {
        try {
            if (value == null) {
                value = androidx.compose.ui.unit.TextUnit.class.getMethod("getValue-impl", long.class);
            }
            return (Float) value.invoke(null, textUnit);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("TextUnit.getValue", e);
        }
    }
}
