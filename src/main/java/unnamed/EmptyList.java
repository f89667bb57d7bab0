/*
 * Hands on to kotlin.collections.EmptyList (Kotlin stdlib), the list emptyList() returns: INSTANCE
 * is a list with no elements that hands every read to the real one (real).
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class EmptyList extends AbstractList<Object> {
    public static final EmptyList INSTANCE = new EmptyList();

    public final List<Object> real = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }
}
