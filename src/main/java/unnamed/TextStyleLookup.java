/*
 * A helper around androidx.compose.ui.text.TextStyle.copy(fontFamily = ...) (Compose UI text):
 * findStyle(style, family) is the style with that font family, or null when there is no style to
 * start from (every call site passes null, so the callers' bold fallbacks are used).
 */
package unnamed;

public final class TextStyleLookup {
    private TextStyleLookup() {
    }

    public static TextStyle findStyle(TextStyle style, FontFamily fontFamily) {
        return style == null ? null : style.withFontFamily(fontFamily);
    }
}
