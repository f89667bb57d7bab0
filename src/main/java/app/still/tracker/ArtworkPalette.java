/*
 * Pairs a Scope, exposed as the scheme, with a list of Swatch. Both must be non-null, and the list
 * is kept as the same reference the caller passed in.
 */
package app.still.tracker;

import java.util.List;

import unnamed.Swatch;
import unnamed.Scope;

public final class ArtworkPalette {
    private final Scope scheme;
    private final List<Swatch> swatches;

    public ArtworkPalette(Scope scope, List<Swatch> swatches) {
        scope.getClass();
        swatches.getClass();
        this.scheme = scope;
        this.swatches = swatches;
    }

    public final Scope getScheme() {
        return this.scheme;
    }

    public final List<Swatch> getSwatches() {
        return this.swatches;
    }
}
