/*
 * Hands on to androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (Compose foundation): the
 * measure policy of a Row with the given horizontal arrangement (a SpacedBy, or a real
 * Arrangement.Horizontal such as ArrangementDefaults.START) and vertical alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, VerticalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        Arrangement.Horizontal real = arrangement instanceof SpacedBy ? ((SpacedBy) arrangement).real
                : (Arrangement.Horizontal) arrangement;
        return new RowMeasurePolicy(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(real, alignment.real,
                ComposerImpl.unwrap(composer), changed));
    }
}
