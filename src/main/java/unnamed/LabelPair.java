/*
 * Hands on to kotlin.Pair: two values, first and second (public fields here, as the
 * explicit-composer code reads them; a key and its label); real is the same pair as a kotlin.Pair.
 * MapHelpers turns maps into and out of LabelPairs.
 */
package unnamed;

public final class LabelPair<A, B> {
    public final A first;
    public final B second;
    public final kotlin.Pair<A, B> real;

    public LabelPair(A first, B second) {
        this.first = first;
        this.second = second;
        this.real = new kotlin.Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LabelPair && ((LabelPair<?, ?>) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
