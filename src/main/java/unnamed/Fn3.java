/*
 * Hands on to kotlin.jvm.functions.Function3, a three-argument function: OperationLambda is one
 * (a composable content block: item or scope, composer, changed).
 */
package unnamed;

public interface Fn3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, Fn<R> {
}
