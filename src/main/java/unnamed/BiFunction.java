/*
 * Hands on to kotlin.jvm.functions.Function2: here a composable content lambda
 * (composer, changed) -> Unit. The decompiled files use it raw, so an instance passes wherever a
 * Kotlin @Composable () -> Unit is expected.
 */
package unnamed;

public interface BiFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
