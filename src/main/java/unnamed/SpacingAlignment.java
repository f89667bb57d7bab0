/*
 * Merged lambdas of Compose foundation's Arrangement (Arrangement.SpacingAlignmentCalculator),
 * the byte picking which: 3 is the alignment of Arrangement.spacedBy(space),
 * { size, layoutDirection -> Alignment.Start.align(0, size, layoutDirection) }.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class SpacingAlignment implements Arrangement.SpacingAlignmentCalculator {
    private final int kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public int align(int size, LayoutDirection layoutDirection) {
        switch (kind) {
            case 3:
                return Alignment.Companion.getStart().align(0, size, layoutDirection);
            default:
                throw new IllegalArgumentException("SpacingAlignment: unknown kind " + kind);
        }
    }

    /** One kind is one function, so two of the same kind are equal (as the one real lambda). */
    @Override
    public boolean equals(Object other) {
        return other instanceof SpacingAlignment && ((SpacingAlignment) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
