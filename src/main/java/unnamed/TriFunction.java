/*
 * Hands on to kotlin.jvm.functions.Function3: a three-argument function, here a composable content
 * block (scope, composer, changed) -> Unit.
 */
package unnamed;

public interface TriFunction<P1, P2, P3, R> extends Fn3<P1, P2, P3, R> {
}
