/*
 * Hands on to androidx.compose.material3.ButtonKt (Material 3): primaryButton is Button and
 * textButton is TextButton, the overloads with a Shape (onClick, modifier, enabled, shape, colors,
 * elevation, border, contentPadding, interactionSource, content). The parameters a call site
 * leaves out (contentPadding, interactionSource, and border for textButton) are null; the call
 * sites' defaults mask marks them, and each one passed as null or false, to take its default. The
 * changed flags and the mask are the real ones and are passed on as they are.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.graphics.Shape;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ButtonComposables {
    private ButtonComposables() {
    }

    public static void primaryButton(Callback onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, BorderStroke border, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier == null ? null : modifier.real, enabled, shape, colors, elevation, border,
                null, null, content, ComposerImpl.unwrap(composer), changed, defaults);
    }

    public static void textButton(Callback onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier == null ? null : modifier.real, enabled, shape, colors, elevation, null,
                null, null, content, ComposerImpl.unwrap(composer), changed, defaults);
    }
}
