/*
 * Hands on to androidx.compose.foundation.shape.RoundedCornerShapeKt (Compose foundation):
 * percent(percent) is RoundedCornerShape(percent), the same share of the shorter side on every
 * corner (50 makes a pill); rounded(size) is RoundedCornerShape(size.dp), made as DpKt.dp does,
 * as a ShapeCorner.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static RoundedCornerShape percent(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static ShapeCorner rounded(float size) {
        return new ShapeCorner(DpKt.dp(size));
    }
}
