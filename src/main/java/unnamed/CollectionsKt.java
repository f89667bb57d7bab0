/*
 * Hands on to kotlin.collections.CollectionsKt: last, firstOrNull, sortedWith, contains, toSet,
 * and collectionSizeOrDefault (also under the name sizeOrDefault).
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /**
     * Kotlin's last throws NoSuchElementException on an empty list, while firstOrNull below
     * returns null instead.
     */
    public static <T> T last(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /**
     * Returns a new sorted list and leaves items unchanged.
     */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    /**
     * Gives the size when items is a Collection, otherwise defaultSize; for example, a plain
     * Iterable with defaultSize 10 yields 10.
     */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /**
     * The same call as collectionSizeOrDefault, kept under a second name.
     */
    public static <T> int sizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
