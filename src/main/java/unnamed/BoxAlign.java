/*
 * Hands on to androidx.compose.ui.Alignment (Compose UI), a two-dimensional alignment in a box.
 * Holds the real alignment (real).
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class BoxAlign {
    public final Alignment real;

    public BoxAlign(Alignment real) {
        real.getClass();
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxAlign && ((BoxAlign) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
