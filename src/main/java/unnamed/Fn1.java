/*
 * Hands on to kotlin.jvm.functions.Function1, a one-argument function (OperationLambda casts a
 * capture to it).
 */
package unnamed;

public interface Fn1<P, R> extends kotlin.jvm.functions.Function1<P, R>, Fn<R> {
}
