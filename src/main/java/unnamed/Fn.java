/*
 * Hands on to kotlin.Function, the marker interface every Kotlin function type implements
 * (OperationLambda and TitleSourceFunction keep a capture typed this way).
 */
package unnamed;

public interface Fn<R> extends kotlin.Function<R> {
}
