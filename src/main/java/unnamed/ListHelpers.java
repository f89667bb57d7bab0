/*
 * Hands on to kotlin.collections.CollectionsKt: chunked(size, list) is list.chunked(size)
 * (arguments in the call sites' order; lists of at most size, the last one shorter),
 * sortedWith(items, comparator) is items.sortedWith(comparator) (stable).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListHelpers {
    private ListHelpers() {
    }

    public static ArrayList chunked(int size, List list) {
        return (ArrayList) kotlin.collections.CollectionsKt.chunked(list, size);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
