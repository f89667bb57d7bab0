/*
 * Hands on to androidx.compose.foundation.shape.RoundedCornerShapeKt (Compose foundation), sizes in
 * dp: roundedCorners(topStart, topEnd, bottomEnd, bottomStart) is RoundedCornerShape-a9UjIt4,
 * roundedAll(size) is RoundedCornerShape(size) (DpKt.dp), CIRCLE is CircleShape.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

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

    /** Calls a static method by its JVM name (Kotlin mangles names that Java cannot spell). */
    private static Object call(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            return owner.getMethod(name, types).invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(owner.getName() + "." + name, cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }
}
