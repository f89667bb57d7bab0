/*
 * Hands on to Material 3's buttons and foundation's border:
 * - button(...) is ButtonKt.Button and textButton(...) is ButtonKt.TextButton, the overloads with a
 *   Shape (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
 *   interactionSource, content). The parameters a call site leaves out (interactionSource; border
 *   and contentPadding for textButton) are null, and the call sites' defaults mask marks them, as
 *   every parameter they pass as null or false, to take its default. The changed flags and the mask
 *   are the real ones.
 * - border(modifier, width, color, shape) is BorderKt.border-xT4_qwU (width in dp), as a UiModifier.
 */
package unnamed;

import static unnamed.MangledNames.call;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ButtonKit {
    private ButtonKit() {
    }

    public static void button(Callback onClick, Modifier modifier, boolean enabled, ShapeSpec shape,
            ButtonColorSet colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        ButtonKt.Button(onClick, UiModifier.unwrap(modifier), enabled, ShapeSpec.real(shape),
                ButtonColorSet.real(colors), elevation, border, contentPadding, null, content,
                ComposerImpl.unwrap(composer), changed, defaults);
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
    }

    public static void textButton(Callback onClick, Modifier modifier, boolean enabled, ShapeSpec shape,
            ButtonColorSet colors, ButtonElevation elevation, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, UiModifier.unwrap(modifier), enabled, ShapeSpec.real(shape),
                ButtonColorSet.real(colors), elevation, null, null, null, content, ComposerImpl.unwrap(composer),
                changed, defaults);
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
    }

    public static UiModifier border(Modifier modifier, float width, long color, ShapeSpec shape) {
        return UiModifier.of((Modifier) call(BorderKt.class, "border-xT4_qwU",
                new Class<?>[]{Modifier.class, float.class, long.class, Shape.class}, UiModifier.unwrap(modifier),
                width, color, ShapeSpec.real(shape)));
    }
}
