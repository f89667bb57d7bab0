/*
 * Hands on to androidx.compose.material3.ModalBottomSheetKt.ModalBottomSheet (Material 3), its
 * fourteen parameters (onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled,
 * shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets,
 * properties, content), called by reflection because of its mangled name. show(...) takes the
 * values the call sites pass; tonalElevation, which they leave out, is 0, and their defaults mask
 * marks it, as every parameter they pass as 0, false or null, to take its default. The second
 * changed int, which the call sites drop, is 0 (the content is compared); the first and the mask
 * are passed on as they are.
 */
package unnamed;

import java.lang.reflect.Method;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.Shape;

@SuppressWarnings("rawtypes")
public final class BottomSheet {
    private static Method sheet;

    private BottomSheet() {
    }

    public static void show(Callback onDismissRequest, androidx.compose.ui.Modifier modifier, SheetState sheetState,
            float sheetMaxWidth, boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor,
            long scrimColor, kotlin.jvm.functions.Function2 dragHandle, kotlin.jvm.functions.Function2 contentWindowInsets,
            ModalBottomSheetProperties properties, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        try {
            if (sheet == null) {
                sheet = ModalBottomSheetKt.class.getMethod("ModalBottomSheet-YbuCTN8", kotlin.jvm.functions.Function0.class,
                        androidx.compose.ui.Modifier.class, SheetState.class, float.class, boolean.class, Shape.class,
                        long.class, long.class, float.class, long.class, kotlin.jvm.functions.Function2.class,
                        kotlin.jvm.functions.Function2.class, ModalBottomSheetProperties.class,
                        kotlin.jvm.functions.Function3.class, androidx.compose.runtime.Composer.class, int.class,
                        int.class, int.class);
            }
            sheet.invoke(null, onDismissRequest, Modifier.unwrap(modifier), sheetState, sheetMaxWidth,
                    sheetGesturesEnabled, shape, containerColor, contentColor, 0.0F, scrimColor, dragHandle,
                    contentWindowInsets, properties, content, ComposerImpl.unwrap(composer), changed, 0, defaults);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("material3 ModalBottomSheet", e);
        }
    }
}
