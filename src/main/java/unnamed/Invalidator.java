/*
 * Hands on to androidx.compose.runtime.SnapshotStateKt.mutableStateOf (Compose runtime) with its
 * default policy, as StateFactory does: a new snapshot state holding value, as a StateHolder
 * (which is a MutableValue too), typed by the caller.
 */
package unnamed;

public final class Invalidator {
    private Invalidator() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T mutableStateOf(Object value) {
        return (T) StateFactory.mutableStateOf(value);
    }
}
