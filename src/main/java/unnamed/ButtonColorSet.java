/*
 * Hands on to androidx.compose.material3.ButtonColors (Material 3), a button's colours. Holds the
 * real colours (real).
 */
package unnamed;

import androidx.compose.material3.ButtonColors;

public final class ButtonColorSet {
    public final ButtonColors real;

    public ButtonColorSet(ButtonColors real) {
        real.getClass();
        this.real = real;
    }

    /** The real colours of a ButtonColorSet; null stays null. */
    public static ButtonColors real(ButtonColorSet colors) {
        return colors == null ? null : colors.real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ButtonColorSet && ((ButtonColorSet) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
