/*
 * Hands on to kotlin.Pair: two values, first and second (public fields here, as the
 * explicit-composer code reads them); real is the same pair as a kotlin.Pair.
 */
package unnamed;

public final class Pair<A, B> {
    public final A first;
    public final B second;
    public final kotlin.Pair<A, B> real;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
        this.real = new kotlin.Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair && ((Pair<?, ?>) other).real.equals(real);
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
