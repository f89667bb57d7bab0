/*
 * Hands on to kotlin.Pair: two values, first and second (public fields here, as the
 * explicit-composer code reads them); real is the same pair as a kotlin.Pair, and reals(list) gives
 * a list of ValuePairs as the kotlin.Pairs a Kotlin function takes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ValuePair<A, B> {
    public final A first;
    public final B second;
    public final kotlin.Pair<A, B> real;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
        this.real = new kotlin.Pair<>(first, second);
    }

    /** The real kotlin.Pair of every ValuePair in the list, in order; other elements are kept. */
    @SuppressWarnings("rawtypes")
    public static List reals(List<?> pairs) {
        List<Object> list = new ArrayList<>(pairs.size());
        for (Object pair : pairs) {
            list.add(pair instanceof ValuePair ? ((ValuePair<?, ?>) pair).real : pair);
        }
        return list;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValuePair && ((ValuePair<?, ?>) other).real.equals(real);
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
