/*
 * Hands on to kotlin.collections.CollectionsKt (Kotlin stdlib): joinToString(items, separator,
 * prefix, postfix, transform, mask) is joinToString with the masked parameters at their defaults
 * (no prefix or postfix, no limit, no transform); toList(span) lists an IntSpan's values; sorted,
 * distinct, toIntArray and plus(collection, element) are the real ones.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionOps {
    private CollectionOps() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static List toList(IntSpan span) {
        return kotlin.collections.CollectionsKt.toList(span.real);
    }

    public static List sorted(Iterable items) {
        return kotlin.collections.CollectionsKt.sorted(items);
    }

    public static List distinct(Iterable items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    public static int[] toIntArray(Collection items) {
        return kotlin.collections.CollectionsKt.toIntArray(items);
    }

    public static List plus(Collection items, Object element) {
        return kotlin.collections.CollectionsKt.plus(items, element);
    }
}
