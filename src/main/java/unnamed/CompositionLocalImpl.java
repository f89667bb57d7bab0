/*
 * Hands on to androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(policy, defaultFactory)
 * (Compose runtime): new CompositionLocalImpl(defaultFactory, mask) with mask bit 0 set leaves the
 * policy at its default, structuralEqualityPolicy().
 */
package unnamed;

public final class CompositionLocalImpl<T> extends CompositionLocal<T> {
    public CompositionLocalImpl(kotlin.jvm.functions.Function0<? extends T> defaultFactory, byte mask) {
        super(androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(
                androidx.compose.runtime.SnapshotStateKt.<T>structuralEqualityPolicy(), defaultFactory));
    }
}
