/*
 * Hands on to androidx.compose.ui.text.TextStyle (Compose UI text), as ExtraRatingsKt names it.
 * Holds the real style (real).
 */
package unnamed;

public final class TextAppearance {
    public final androidx.compose.ui.text.TextStyle real;

    public TextAppearance(androidx.compose.ui.text.TextStyle real) {
        real.getClass();
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAppearance && ((TextAppearance) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
