/*
 * Hands on to androidx.compose.foundation.layout.ColumnScope (Compose foundation), the scope of a
 * bottom sheet's or a ListGroup's content: holds the real scope (real) and hands every member to
 * it; of(scope) gives the scope a content lambda receives this type.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;

public class ColumnScope implements androidx.compose.foundation.layout.ColumnScope {
    public final androidx.compose.foundation.layout.ColumnScope real;

    public ColumnScope(androidx.compose.foundation.layout.ColumnScope real) {
        real.getClass();
        this.real = real;
    }

    /** The scope itself when it already is a ColumnScope wrapper, otherwise a wrapper around it. */
    public static ColumnScope of(Object scope) {
        return scope instanceof ColumnScope ? (ColumnScope) scope
                : new ColumnScope((androidx.compose.foundation.layout.ColumnScope) scope);
    }

    @Override
    public androidx.compose.ui.Modifier weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        return real.weight(modifier, weight, fill);
    }

    @Override
    public androidx.compose.ui.Modifier align(androidx.compose.ui.Modifier modifier, Alignment.Horizontal alignment) {
        return real.align(modifier, alignment);
    }

    @Override
    public androidx.compose.ui.Modifier alignBy(androidx.compose.ui.Modifier modifier, VerticalAlignmentLine alignmentLine) {
        return real.alignBy(modifier, alignmentLine);
    }

    @Override
    public androidx.compose.ui.Modifier alignBy(androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1<? super Measured, Integer> alignmentLineBlock) {
        return real.alignBy(modifier, alignmentLineBlock);
    }
}
