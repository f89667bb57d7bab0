/*
 * Read-only iterator over the entries of a NodeList, from a start index up to end, yielding
 * NodeRef views. It fails fast if the list is locked at creation or if its modCount changes during
 * iteration.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class NodeIterator implements Iterator, KMappedMarker
{
    public final NodeList list;
    public final int end;
    public int index;
    public final int expectedModCount;

    public NodeIterator(NodeList list, int start, int end)
    {
        this.list = list;
        this.end = end;
        this.index = start;
        this.expectedModCount = list.modCount;
        
        if (list.locked)
            Lists.throwConcurrentModification();
    }

    @Override
    public final boolean hasNext()
    {
        return index < end;
    }

    @Override
    public final Object next()
    {
        NodeList list = this.list;
        int modCount = list.modCount;
        int expected = this.expectedModCount;

        if (modCount != expected)
            Lists.throwConcurrentModification();

        int index = this.index;
        // Each entry spans five ints, and slot 3 holds the step to the next entry; for example,
        // from index 0 with 4 in slot 3, iteration moves to index 4.
        this.index = list.data[index * 5 + 3] + index;

        return new NodeRef(list, index, expected);
    }
    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
