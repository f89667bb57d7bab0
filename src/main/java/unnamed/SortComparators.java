/*
 * Merged comparator lambdas (java.util.Comparator), the byte picking which. Kind 10 is
 * compareByDescending { it.second } over Pairs: kotlin.comparisons.ComparisonsKt.compareValues of
 * the second values, larger first.
 */
package unnamed;

import java.util.Comparator;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SortComparators implements Comparator {
    private final int kind;

    public SortComparators(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 10:
                return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((Pair) second).second,
                        (Comparable) ((Pair) first).second);
            default:
                throw new IllegalArgumentException("SortComparators: unknown kind " + kind);
        }
    }
}
