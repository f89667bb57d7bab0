/*
 * Pairs a ColorScheme, exposed as the scheme, with a list of Color. Both must be non-null, and the
 * list is kept as the same reference the caller passed in.
 */
package app.still.tracker;

import java.util.List;

import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.Color;

public final class ArtworkPalette {
    private final ColorScheme scheme;
    private final List<Color> swatches;

    public ArtworkPalette(ColorScheme scheme, List<Color> swatches) {
        scheme.getClass();
        swatches.getClass();
        this.scheme = scheme;
        this.swatches = swatches;
    }

    public final ColorScheme getScheme() {
        return this.scheme;
    }

    public final List<Color> getSwatches() {
        return this.swatches;
    }
}
