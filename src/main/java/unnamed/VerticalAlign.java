/*
 * Hands on to androidx.compose.ui.Alignment.Vertical (Compose UI), the vertical alignment of a
 * row's children. Holds the real alignment (real).
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class VerticalAlign {
    public final Alignment.Vertical real;

    public VerticalAlign(Alignment.Vertical real) {
        real.getClass();
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlign && ((VerticalAlign) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
