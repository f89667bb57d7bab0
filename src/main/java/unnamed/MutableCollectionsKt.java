/*
 * Hands on to kotlin.collections.CollectionsKt.sortWith (MutableCollectionsJVM): sorts the list in
 * place with the comparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class MutableCollectionsKt {
    private MutableCollectionsKt() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
