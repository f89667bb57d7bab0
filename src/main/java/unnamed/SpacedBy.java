/*
 * Hands on to androidx.compose.foundation.layout.Arrangement.SpacedAligned (Compose foundation),
 * what Arrangement.spacedBy(space) makes: new SpacedBy(space, rtlMirror, alignment) is the real
 * constructor (space in dp), made through SpacedArrangement and kept as real; it serves a Row and
 * a Column alike.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class SpacedBy {
    public final Arrangement.HorizontalOrVertical real;

    public SpacedBy(float space, boolean rtlMirror, Arrangement.SpacingAlignmentCalculator alignment) {
        this.real = new SpacedArrangement(space, rtlMirror, alignment).real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedBy && ((SpacedBy) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
