/*
 * Hands on to androidx.compose.ui.graphics.Shape (Compose UI), an outline to clip or fill with.
 * Holds the real shape (real); CornerShape and RectShape are the kinds made here.
 */
package unnamed;

public class ShapeSpec {
    public final androidx.compose.ui.graphics.Shape real;

    public ShapeSpec(androidx.compose.ui.graphics.Shape real) {
        real.getClass();
        this.real = real;
    }

    /** The real shape of a ShapeSpec; null stays null. */
    public static androidx.compose.ui.graphics.Shape real(ShapeSpec shape) {
        return shape == null ? null : shape.real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeSpec && ((ShapeSpec) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
