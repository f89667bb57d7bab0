/*
 * Hands on to androidx.compose.material3.Shapes (Material 3): the five-shape constructor
 * (extraSmall, small, medium, large, extraLarge). Holds the real Shapes.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;

public final class ShapeScale {
    public final androidx.compose.material3.Shapes real;

    public ShapeScale(CornerBasedShape extraSmall, CornerBasedShape small, CornerBasedShape medium,
            CornerBasedShape large, CornerBasedShape extraLarge) {
        this.real = new androidx.compose.material3.Shapes(extraSmall, small, medium, large, extraLarge);
    }
}
