/*
 * Hands on to androidx.compose.material3.TextKt.Text (Material 3), as ComposableSingletons$
 * PublicEpisodesKt names it: Text(...) takes the same fourteen values as TextKit.text and is that
 * call (Text-Nvy7gAk, through TextComposables.realText).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

public final class TextKt {
    private TextKt() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeightSpec fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, kotlin.jvm.functions.Function1 onTextLayout, TextStyleSpec style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextKit.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
