/*
 * Hands on to androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags (Compose runtime):
 * the changed flags a restart passes on, with "same" and "different" slots made uncertain.
 */
package unnamed;

public final class ChangedBits {
    private ChangedBits() {
    }

    public static int update(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
