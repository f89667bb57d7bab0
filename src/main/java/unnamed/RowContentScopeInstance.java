/*
 * Hands on to androidx.compose.foundation.layout.RowScopeInstance (Compose foundation): INSTANCE
 * holds the real instance (real) and hands every RowScope member to it.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;

/**
 * A single shared RowContentScope that hands each RowScope member unchanged to Compose's
 * RowScopeInstance, so a Row's content scope can be passed around as this type. RowContentScope.of
 * returns INSTANCE whenever it is given RowScopeInstance.INSTANCE.
 */
public final class RowContentScopeInstance implements RowContentScope {
    public static final RowContentScopeInstance INSTANCE = new RowContentScopeInstance();

    /**
     * Always the library's singleton, so each modifier below is whatever RowScopeInstance itself
     * returns for the same arguments.
     */
    public final RowScope real = RowScopeInstance.INSTANCE;

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private RowContentScopeInstance() {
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

    /**
     * This overload aligns by a value that the block reads from each measured child, rather than
     * by a fixed alignment line.
     */
    @Override
    public androidx.compose.ui.Modifier alignBy(androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1<? super Measured, Integer> alignmentLineBlock) {
        return real.alignBy(modifier, alignmentLineBlock);
    }
}
