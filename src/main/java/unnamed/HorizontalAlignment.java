/*
 * Hands on to androidx.compose.ui.Alignment.Horizontal (Compose UI), how a Column places its
 * children across its width: holds the real alignment (real).
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class HorizontalAlignment {
    public final Alignment.Horizontal real;

    public HorizontalAlignment(Alignment.Horizontal real) {
        real.getClass();
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignment && ((HorizontalAlignment) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
