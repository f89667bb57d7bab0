/*
 * Hands on to androidx.compose.material3.TextKt.Text (Material 3), the String overload with autoSize
 * (Text-Nvy7gAk), through TextComposables.realText: text(...) takes the fourteen values the call
 * sites pass (text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
 * overflow, softWrap, maxLines, minLines, onTextLayout, style); the real parameters they leave out
 * are null, and the call sites' defaults mask marks them, as every parameter they pass as 0 or null,
 * to take its default. The changed flags and the mask are the real ones.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

public final class TextKit {
    private TextKit() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeightSpec fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, kotlin.jvm.functions.Function1 onTextLayout, TextStyleSpec style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextComposables.realText(text, UiModifier.unwrap(modifier), color, fontSize,
                fontWeight == null ? null : fontWeight.real, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style == null ? null : style.real, composer, changed, changed1,
                defaults);
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
    }
}
