/*
 * Hands on to androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (Compose foundation):
 * the measure policy of a Column with the given vertical arrangement and horizontal alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy measurePolicy(SpacedArrangement arrangement, Alignment.Horizontal alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        ColumnPolicy policy = new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement.real, alignment,
                ComposerImpl.unwrap(composer), changed));
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
        return policy;
    }
}
