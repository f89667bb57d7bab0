/*
 * Hands on to androidx.compose.foundation.layout.RowScope (Compose foundation, R8's name), the
 * scope of a button's content: holds the real scope (real) and hands every member to it.
 * of(scope) gives the scope a content lambda receives this type.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;

public final class tc2 implements RowScope {
    public final RowScope real;

    public tc2(RowScope real) {
        real.getClass();
        this.real = real;
    }

    /** The scope itself when it already is a tc2, otherwise a tc2 around it. */
    public static tc2 of(Object scope) {
        return scope instanceof tc2 ? (tc2) scope : new tc2((RowScope) scope);
    }

    @Override
    public androidx.compose.ui.Modifier weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        return real.weight(modifier, weight, fill);
    }

    @Override
    public androidx.compose.ui.Modifier align(androidx.compose.ui.Modifier modifier, Alignment.Vertical alignment) {
        return real.align(modifier, alignment);
    }

    @Override
    public androidx.compose.ui.Modifier alignBy(androidx.compose.ui.Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return real.alignBy(modifier, alignmentLine);
    }

    @Override
    public androidx.compose.ui.Modifier alignByBaseline(androidx.compose.ui.Modifier modifier) {
        return real.alignByBaseline(modifier);
    }

    @Override
    public androidx.compose.ui.Modifier alignBy(androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1<? super Measured, Integer> alignmentLineBlock) {
        return real.alignBy(modifier, alignmentLineBlock);
    }
}
