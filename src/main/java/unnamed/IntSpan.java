/*
 * Hands on to kotlin.ranges.IntProgression (Kotlin stdlib): new IntSpan(first, last, step) is
 * IntProgression.fromClosedRange(first, last, step), kept as real (with step 1, the IntRange
 * first..last). CollectionOps.toList lists its values.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public final class IntSpan {
    public final IntProgression real;

    public IntSpan(int first, int last, int step) {
        this.real = IntProgression.Companion.fromClosedRange(first, last, step);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntSpan && ((IntSpan) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
