/*
 * Hands on to androidx.compose.foundation.layout.ColumnScope (Compose foundation), the scope of a
 * ModalBottomSheet's content, as PublicEpisodesKt names it (despite the name, not the unit
 * Density): holds the real scope (real) and hands every member to it. of(scope) gives a content
 * lambda's scope this type.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;

public final class Density implements ColumnScope {
    public final ColumnScope real;

    public Density(ColumnScope real) {
        real.getClass();
        this.real = real;
    }

    /** The scope itself when it already is a Density, otherwise a Density around it. */
    public static Density of(Object scope) {
        return scope instanceof Density ? (Density) scope : new Density((ColumnScope) scope);
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return real.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return real.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, VerticalAlignmentLine alignmentLine) {
        return real.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignBy(Modifier modifier, kotlin.jvm.functions.Function1<? super Measured, Integer> alignmentLineBlock) {
        return real.alignBy(modifier, alignmentLineBlock);
    }
}
