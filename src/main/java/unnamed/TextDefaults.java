/*
 * Hands on to Material 3's default text style, androidx.compose.material3.tokens.TypographyTokensKt
 * .getDefaultTextStyle() (the style every Material 3 type-scale style is copied from).
 */
package unnamed;

public final class TextDefaults {
    public static final TextStyle BaseStyle =
            new TextStyle(androidx.compose.material3.tokens.TypographyTokensKt.getDefaultTextStyle());

    private TextDefaults() {
    }
}
