/*
 * Hands on to androidx.compose.foundation.layout.RowScope (Compose foundation), the scope of a
 * Row's or a button's content: holds the real scope (real) and hands every member to it; of(scope)
 * gives the scope a content lambda receives this type. weight(weight) is RowScope.weight(weight,
 * fill = true) on Modifier.Companion (RowScopeInstance), the modifier of a child that takes a share
 * of the row.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;

public class RowScope implements androidx.compose.foundation.layout.RowScope {
    public final androidx.compose.foundation.layout.RowScope real;

    public RowScope(androidx.compose.foundation.layout.RowScope real) {
        real.getClass();
        this.real = real;
    }

    /** The scope itself when it already is a RowScope wrapper, otherwise a wrapper around it. */
    public static RowScope of(Object scope) {
        return scope instanceof RowScope ? (RowScope) scope : new RowScope((androidx.compose.foundation.layout.RowScope) scope);
    }

    public static Modifier weight(float weight) {
        return new Modifier(RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, true));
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
