/*
 * Hands on to kotlin.collections.ArraysKt.asList: a fixed-size List view of the array.
 */
package unnamed;

import java.util.List;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static <T> List<T> asList(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
