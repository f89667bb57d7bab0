/*
 * Hands on to androidx.compose.foundation.shape.RoundedCornerShapeKt (Compose foundation), sizes in
 * dp: roundedCorners(topStart, topEnd, bottomEnd, bottomStart) is RoundedCornerShape-a9UjIt4,
 * roundedAll(size) is RoundedCornerShape(size) (DpKt.dp), CIRCLE is CircleShape.
 */
package unnamed;

import static unnamed.MangledNames.call;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class ShapeFactory {
    public static final CornerShape CIRCLE = new CornerShape(RoundedCornerShapeKt.getCircleShape());

    private ShapeFactory() {
    }

    public static CornerShape roundedCorners(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new CornerShape((RoundedCornerShape) call(RoundedCornerShapeKt.class, "RoundedCornerShape-a9UjIt4",
                new Class<?>[]{float.class, float.class, float.class, float.class}, topStart, topEnd, bottomEnd,
                bottomStart));
    }

    public static CornerShape roundedAll(float size) {
        return new CornerShape(DpKt.dp(size));
    }
}
