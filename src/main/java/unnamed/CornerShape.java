/*
 * Hands on to androidx.compose.foundation.shape.RoundedCornerShape (Compose foundation), a shape
 * with rounded corners (CircleShape among them). Holds the real shape (real).
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class CornerShape extends ShapeSpec {
    public CornerShape(RoundedCornerShape real) {
        super(real);
    }
}
