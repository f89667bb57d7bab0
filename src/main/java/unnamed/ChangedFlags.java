/*
 * Hands on to androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags (Compose runtime),
 * as ChangedBits does: the changed flags a restart passes on, with "same" and "different" slots
 * made uncertain.
 */
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return ChangedBits.update(flags);
    }
}
