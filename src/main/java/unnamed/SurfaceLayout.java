/*
 * Hands on to androidx.compose.material3.SurfaceKt.Surface (Material 3), the clickable overload
 * (onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
 * interactionSource, content), called by reflection because of its mangled name. Surface(...)
 * takes the values the call sites pass; shadowElevation, which they leave out, is 0, and their
 * defaults mask marks it, as every parameter they pass as 0, false or null, to take its default.
 * The second changed int, which the call sites drop, is 0 (the content is compared); the first and
 * the mask are passed on as they are.
 */
package unnamed;

import java.lang.reflect.Method;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;

@SuppressWarnings("rawtypes")
public final class SurfaceLayout {
    private static Method surface;

    private SurfaceLayout() {
    }

    public static void Surface(Callback onClick, androidx.compose.ui.Modifier modifier, boolean enabled, ShapeCorner shape,
            long color, long contentColor, float tonalElevation, BorderStroke border,
            MutableInteractionSource interactionSource, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        try {
            if (surface == null) {
                surface = androidx.compose.material3.SurfaceKt.class.getMethod("Surface-o_FOJdg",
                        kotlin.jvm.functions.Function0.class, androidx.compose.ui.Modifier.class, boolean.class,
                        Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class,
                        MutableInteractionSource.class, kotlin.jvm.functions.Function2.class,
                        androidx.compose.runtime.Composer.class, int.class, int.class, int.class);
            }
            surface.invoke(null, onClick, Modifier.unwrap(modifier), enabled, shape == null ? null : shape.real, color,
                    contentColor, tonalElevation, 0.0F, border, interactionSource, content,
                    ComposerImpl.unwrap(composer), changed, 0, defaults);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("material3 Surface", e);
        }
    }
}
