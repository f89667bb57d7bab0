/*
 * Hands on to androidx.compose.ui.text.font.FontFamily (Compose UI text). Holds the real family;
 * ResourceFontFamily builds one from fonts.
 */
package unnamed;

public class FontFamily {
    public final androidx.compose.ui.text.font.FontFamily real;

    public FontFamily(androidx.compose.ui.text.font.FontFamily real) {
        real.getClass();
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontFamily && ((FontFamily) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
