/*
 * Hands on to androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy (Compose
 * foundation): the measure policy of a Box with the given content alignment, shared for the
 * common alignments.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment,
                propagateMinConstraints));
    }
}
