/*
 * Hands on to androidx.compose.material3.MaterialShapes.Companion (Material 3 expressive shapes):
 * watchedShape() is MaterialShapes.Cookie9Sided, the scalloped badge of a watched episode (a
 * RoundedPolygon; Sheets.toShape makes a Shape of it).
 */
package unnamed;

import androidx.compose.material3.MaterialShapes;
import androidx.graphics.shapes.RoundedPolygon;

public final class ShapePresets {
    private ShapePresets() {
    }

    public static RoundedPolygon watchedShape() {
        return MaterialShapes.Companion.getCookie9Sided();
    }
}
