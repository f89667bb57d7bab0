/*
 * Hands on to androidx.compose.material3.MaterialThemeKt.MaterialTheme(colorScheme, motionScheme,
 * shapes, typography, content) (Material 3): the composable is called with the real scheme, shapes
 * and typography, the real composer and the caller's changed flags; every argument is given, so
 * its defaults mask is 0.
 */
package unnamed;

public final class MaterialThemeKt {
    private MaterialThemeKt() {
    }

    @SuppressWarnings("unchecked")
    public static void MaterialTheme(ColorScheme colorScheme, androidx.compose.material3.MotionScheme motionScheme,
            ShapeScale shapes, TypeScale typography, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.material3.MaterialThemeKt.MaterialTheme(colorScheme.real, motionScheme, shapes.real,
                typography.real, content, ComposerImpl.unwrap(composer), changed, 0);
    }
}
