/*
 * Hands on to kotlin.collections.CollectionsKt.collectionSizeOrDefault (Iterables.kt): the size of a
 * Collection, or the default for any other Iterable.
 */
package unnamed;

public final class IterablesKt {
    private IterablesKt() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
