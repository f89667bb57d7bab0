/*
 * Hands on to androidx.compose.ui.text.font.FontWeight (Compose UI text), as PublicEpisodesKt
 * names it: STRONG is FontWeight.Bold (700), the weight of an episode number drawn in place of a
 * still. Holds the real weight (real).
 */
package unnamed;

public final class FontWeightSpec {
    public static final FontWeightSpec STRONG =
            new FontWeightSpec(androidx.compose.ui.text.font.FontWeight.Companion.getBold());

    public final androidx.compose.ui.text.font.FontWeight real;

    public FontWeightSpec(androidx.compose.ui.text.font.FontWeight real) {
        real.getClass();
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightSpec && ((FontWeightSpec) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
