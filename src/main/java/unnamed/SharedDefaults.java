/*
 * A facade over two owners: RectangleShape is
 * androidx.compose.ui.graphics.RectangleShapeKt.RectangleShape (Compose UI); compareValues is
 * kotlin.comparisons.ComparisonsKt.compareValues.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class SharedDefaults {
    public static final Shape RectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private SharedDefaults() {
    }

    public static int compareValues(String first, String second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
