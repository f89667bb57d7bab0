/*
 * Merged lambdas of Compose foundation's Arrangement (Arrangement.SpacingAlignmentCalculator),
 * the byte picking which; the same lambdas as SpacingAlignment, which each kind is handed to
 * (3 is the alignment of Arrangement.spacedBy(space): Alignment.Start).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.LayoutDirection;

public final class SpacingKind implements Arrangement.SpacingAlignmentCalculator {
    private final SpacingAlignment real;

    public SpacingKind(byte kind) {
        this.real = new SpacingAlignment(kind);
    }

    @Override
    public int align(int size, LayoutDirection layoutDirection) {
        return real.align(size, layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacingKind && ((SpacingKind) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
