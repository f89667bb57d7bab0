/*
 * Hands on to androidx.compose.ui.text.font.FontWeight (Compose UI text): the constants are the real
 * FontWeight.Normal (400), Medium (500), Bold (700) and ExtraBold (800) from FontWeight.Companion.
 */
package unnamed;

/**
 * Compares by the wrapped weight, so wrappers made separately around the same real weight are
 * interchangeable.
 */
public final class FontWeight {
    /**
     * Built once when the class initialises, each from its FontWeight.Companion getter.
     */
    public static final FontWeight NORMAL = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getNormal());
    public static final FontWeight MEDIUM = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getMedium());
    public static final FontWeight BOLD = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());
    public static final FontWeight EXTRA_BOLD = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getExtraBold());

    public final androidx.compose.ui.text.font.FontWeight real;

    public FontWeight(androidx.compose.ui.text.font.FontWeight real) {
        // Throws a NullPointerException at once for a null weight.
        real.getClass();
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        // For example, new FontWeight(FontWeight.Companion.getBold()) equals BOLD, because the
        // real weights are equal.
        return other instanceof FontWeight && ((FontWeight) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        // Matches equals, so equal wrappers hash alike in maps and sets.
        return real.hashCode();
    }
}
