/*
 * Hands on to androidx.compose.runtime.SnapshotStateKt.mutableStateOf (Compose runtime) with its
 * default policy, structuralEqualityPolicy(): a new snapshot state holding value, as a StateHolder.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class StateFactory {
    private StateFactory() {
    }

    public static StateHolder<Object> mutableStateOf(Object value) {
        return StateHolder.of(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
