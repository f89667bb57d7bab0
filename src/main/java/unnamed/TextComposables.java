/*
 * Hands on to androidx.compose.material3.TextKt.Text (Material 3), the String overload with
 * autoSize (Text-Nvy7gAk, eighteen parameters: text, modifier, color, autoSize, fontSize,
 * fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
 * overflow, softWrap, maxLines, minLines, onTextLayout, style), called by reflection because of its
 * mangled name. text(...) takes the fourteen values the call sites pass; the real parameters they
 * leave out (autoSize, fontStyle, fontFamily, textDecoration) are null, and the call sites' defaults
 * mask marks them, as every parameter they pass as 0 or null, to take its default. The changed
 * flags and the mask are the real ones and are passed on as they are. Text(...) is the same with
 * ExploreFiltersKt's types (any Modifier, a TextStyle).
 */
package unnamed;

import java.lang.reflect.Method;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

public final class TextComposables {
    private static Method text;

    private TextComposables() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, kotlin.jvm.functions.Function1 onTextLayout, TextAppearance style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        realText(text, modifier == null ? null : modifier.real, color, fontSize, fontWeight, letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style == null ? null : style.real,
                composer, changed, changed1, defaults);
    }

    /**
     * The same Text under ExploreFiltersKt's name: the modifier is any Modifier (a wrapper is
     * unwrapped) and the style a TextStyle.
     */
    public static void Text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, TextStyle style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        realText(text, Modifier.unwrap(modifier), color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style == null ? null : style.real, composer,
                changed, changed1, defaults);
    }

    /** The real Text with the fourteen values in the order text(...) takes them. */
    static void realText(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout,
            androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer composer, int changed,
            int changed1, int defaults) {
        try {
            if (TextComposables.text == null) {
                TextComposables.text = androidx.compose.material3.TextKt.class.getMethod("Text-Nvy7gAk", String.class,
                        androidx.compose.ui.Modifier.class, long.class, TextAutoSize.class, long.class, FontStyle.class,
                        FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class,
                        int.class, boolean.class, int.class, int.class, kotlin.jvm.functions.Function1.class,
                        androidx.compose.ui.text.TextStyle.class, androidx.compose.runtime.Composer.class, int.class,
                        int.class, int.class);
            }
            TextComposables.text.invoke(null, text, modifier, color, null, fontSize, null, fontWeight, null,
                    letterSpacing, null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                    style, ComposerImpl.unwrap(composer), changed, changed1, defaults);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("material3 Text", e);
        }
    }
}
