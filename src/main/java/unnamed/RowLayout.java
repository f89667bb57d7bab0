/*
 * Hands on to androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (Compose foundation): the
 * measure policy of a Row with the given horizontal arrangement and vertical alignment
 * (rowMeasurePolicy as a MeasurePolicy, measurePolicy as a RowPolicy, the name PublicEpisodesKt
 * gives it).
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class RowLayout {
    private RowLayout() {
    }

    public static MeasurePolicy rowMeasurePolicy(SpacedArrangement arrangement, Alignment.Vertical alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new MeasurePolicy(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.real, alignment,
                ComposerImpl.unwrap(composer), changed));
    }

    public static RowPolicy measurePolicy(SpacedArrangement arrangement, VerticalAlign alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        RowPolicy policy = new RowPolicy(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.real,
                alignment.real, ComposerImpl.unwrap(composer), changed));
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
        return policy;
    }
}
