/*
 * Hands on to kotlin.collections.MapsKt.mapCapacity: the initial capacity a hash map needs to hold
 * that many entries without growing.
 */
package unnamed;

public final class MapCapacity {
    private MapCapacity() {
    }

    public static int forSize(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
