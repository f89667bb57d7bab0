/*
 * Hands on to androidx.compose.material3.ButtonKt.TextButton (Material 3), the overload with a
 * Shape (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
 * interactionSource, content), as ButtonComposables.textButton does: the parameters the call sites
 * leave out (border, contentPadding, interactionSource) are null, and the call sites' defaults
 * mask marks them, as every parameter they pass as null or false, to take its default. The changed
 * flags and the mask are the real ones.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.graphics.Shape;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Buttons {
    private Buttons() {
    }

    public static void TextButton(Callback onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, Modifier.unwrap(modifier), enabled, shape, colors, elevation, null, null, null,
                content, ComposerImpl.unwrap(composer), changed, defaults);
    }
}
