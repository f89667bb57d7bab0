/*
 * Hands on to androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (Compose
 * foundation): the measure policy of a Column with the given vertical arrangement and horizontal
 * alignment.
 */
package unnamed;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(SpacedBy arrangement, HorizontalAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new ColumnMeasurePolicy(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.real,
                alignment.real, ComposerImpl.unwrap(composer), changed));
    }
}
