/*
 * Hands on to Compose's drawing modifiers: background(modifier, color, shape) is
 * androidx.compose.foundation.BackgroundKt's Modifier.background(color, shape) (a packed Color,
 * called by reflection for its mangled name), clip(modifier, shape) is
 * androidx.compose.ui.draw.ClipKt's Modifier.clip(shape); either also takes a ShapeSpec (the shape
 * wrapper of PublicEpisodesKt) for its real shape. toggleable(modifier, value, enabled, role,
 * onValueChange, mask) is androidx.compose.foundation.selection.ToggleableKt's
 * Modifier.toggleable(value, enabled, role, interactionSource, onValueChange)
 * (toggleable-oSLSa3U) through its default-argument bridge, the call sites leaving
 * interactionSource to its default. Each takes any Modifier (a wrapper is unwrapped) and gives a
 * Modifier wrapper.
 */
package unnamed;

import java.lang.reflect.Method;

import androidx.compose.ui.graphics.Shape;

public final class DrawModifiers {
    private static Method background;
    private static Method toggleable;

    private DrawModifiers() {
    }

    public static Modifier background(androidx.compose.ui.Modifier modifier, long color, Shape shape) {
        try {
            if (background == null) {
                background = androidx.compose.foundation.BackgroundKt.class.getMethod("background-bw27NRU",
                        androidx.compose.ui.Modifier.class, long.class, Shape.class);
            }
            return new Modifier((androidx.compose.ui.Modifier) background.invoke(null, Modifier.unwrap(modifier), color, shape));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Modifier.background", e);
        }
    }

    public static Modifier clip(androidx.compose.ui.Modifier modifier, Shape shape) {
        return new Modifier(androidx.compose.ui.draw.ClipKt.clip(Modifier.unwrap(modifier), shape));
    }

    public static Modifier background(androidx.compose.ui.Modifier modifier, long color, ShapeSpec shape) {
        return background(modifier, color, ShapeSpec.real(shape));
    }

    public static Modifier clip(androidx.compose.ui.Modifier modifier, ShapeSpec shape) {
        return clip(modifier, ShapeSpec.real(shape));
    }

    public static Modifier toggleable(androidx.compose.ui.Modifier modifier, boolean value, boolean enabled,
            SemanticRole role, kotlin.jvm.functions.Function1 onValueChange, int mask) {
        try {
            if (toggleable == null) {
                toggleable = androidx.compose.foundation.selection.ToggleableKt.class.getMethod(
                        "toggleable-oSLSa3U$default", androidx.compose.ui.Modifier.class, boolean.class, boolean.class,
                        androidx.compose.ui.semantics.Role.class,
                        androidx.compose.foundation.interaction.MutableInteractionSource.class,
                        kotlin.jvm.functions.Function1.class, int.class, Object.class);
            }
            return new Modifier((androidx.compose.ui.Modifier) toggleable.invoke(null, Modifier.unwrap(modifier), value,
                    enabled, role == null ? null : role.real, null, onValueChange, mask, null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Modifier.toggleable", e);
        }
    }
}
