/*
 * Hands on to androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape() (Compose UI), the
 * plain rectangle (ComparisonsKt.RECTANGLE). Holds the real shape (real).
 */
package unnamed;

public final class RectShape extends ShapeSpec {
    public RectShape(androidx.compose.ui.graphics.Shape real) {
        super(real);
    }
}
