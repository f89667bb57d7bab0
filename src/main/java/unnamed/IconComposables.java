/*
 * Hands on to androidx.compose.material3.IconKt.Icon (Material 3), the ImageVector overload
 * (imageVector, contentDescription, modifier, tint), called by reflection because of its mangled
 * name; the changed flags and the defaults mask are the real ones.
 */
package unnamed;

import java.lang.reflect.Method;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconComposables {
    private static Method icon;

    private IconComposables() {
    }

    public static void Icon(ImageVector imageVector, String contentDescription, androidx.compose.ui.Modifier modifier,
            long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        try {
            if (icon == null) {
                icon = androidx.compose.material3.IconKt.class.getMethod("Icon-ww6aTOc", ImageVector.class, String.class,
                        androidx.compose.ui.Modifier.class, long.class, androidx.compose.runtime.Composer.class, int.class,
                        int.class);
            }
            icon.invoke(null, imageVector, contentDescription, Modifier.unwrap(modifier), tint,
                    ComposerImpl.unwrap(composer), changed, defaults);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("material3 Icon", e);
        }
    }
}
