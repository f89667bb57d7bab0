/*
 * Hands on to androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(size: Dp)
 * (Compose foundation): dp(8f) is RoundedCornerShape(8.dp), the same radius on every corner.
 */
package unnamed;

import java.lang.reflect.Method;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Looks up the Dp overload of RoundedCornerShape once by reflection, under its mangled name, and
 * reuses it for later calls; the Dp is passed as its raw float.
 */
public final class DpKt {
    private static Method roundedCornerShape;

    private DpKt() {
    }

    public static RoundedCornerShape dp(float size) {
        try {
            // A failed lookup throws before the field is set, so it stays null and the next call
            // tries again.
            if (roundedCornerShape == null) {
                roundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.class
                        .getMethod("RoundedCornerShape-0680j_4", float.class);
            }
            return (RoundedCornerShape) roundedCornerShape.invoke(null, size);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RoundedCornerShape(Dp)", e);
        }
    }
}
