/*
 * A facade over two Material 3 owners:
 * - modalSheet(...) is androidx.compose.material3.ModalBottomSheetKt.ModalBottomSheet
 *   (ModalBottomSheet-YbuCTN8: onDismissRequest, modifier, sheetState, sheetMaxWidth,
 *   sheetGesturesEnabled, shape, containerColor, contentColor, tonalElevation, scrimColor,
 *   dragHandle, contentWindowInsets, properties, content). The call sites leave tonalElevation out
 *   (their defaults mask marks it, as every parameter they pass as 0 or null, to take its default);
 *   their changed flags and mask are the real ones, and the flags of the last four parameters are 0.
 * - toShape(polygon, composer, changed) is androidx.compose.material3.MaterialShapesKt.toShape, the
 *   polygon as a Shape (startAngle left at its default).
 */
package unnamed;

import static unnamed.MangledNames.call;

import androidx.compose.material3.MaterialShapesKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.graphics.shapes.RoundedPolygon;

@SuppressWarnings("rawtypes")
public final class Sheets {
    private Sheets() {
    }

    public static void modalSheet(Callback onDismissRequest, androidx.compose.ui.Modifier modifier,
            SheetState sheetState, float sheetMaxWidth, boolean sheetGesturesEnabled, ShapeSpec shape,
            long containerColor, long contentColor, long scrimColor, kotlin.jvm.functions.Function2 dragHandle,
            kotlin.jvm.functions.Function2 contentWindowInsets, ModalBottomSheetProperties properties,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        call(ModalBottomSheetKt.class, "ModalBottomSheet-YbuCTN8", new Class<?>[]{kotlin.jvm.functions.Function0.class,
                androidx.compose.ui.Modifier.class, SheetState.class, float.class, boolean.class,
                androidx.compose.ui.graphics.Shape.class, long.class, long.class, float.class, long.class,
                kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class,
                ModalBottomSheetProperties.class, kotlin.jvm.functions.Function3.class,
                androidx.compose.runtime.Composer.class, int.class, int.class, int.class},
                onDismissRequest, UiModifier.unwrap(modifier), sheetState, sheetMaxWidth, sheetGesturesEnabled,
                ShapeSpec.real(shape), containerColor, contentColor, 0f, scrimColor, dragHandle, contentWindowInsets,
                properties, content, ComposerImpl.unwrap(composer), changed, 0, defaults);
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
    }

    public static ShapeSpec toShape(RoundedPolygon polygon, androidx.compose.runtime.Composer composer, int changed) {
        ShapeSpec shape = new ShapeSpec(MaterialShapesKt.toShape(polygon, 0, ComposerImpl.unwrap(composer), changed, 2));
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
        return shape;
    }
}
