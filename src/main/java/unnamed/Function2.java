/*
 * Hands on to kotlin.jvm.functions.Function2: a two-argument function, here a composable content
 * lambda (composer, changed) -> Unit. of(function) gives any Kotlin Function2 this type; invoking
 * the result invokes the function with the same arguments.
 */
package unnamed;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    /**
     * The function itself when it already has this type, otherwise a Function2 that calls it.
     * Takes Object so that Kotlin can pass a composable lambda (a Function2 at run time).
     */
    @SuppressWarnings("unchecked")
    static <P1, P2, R> Function2<P1, P2, R> of(Object function) {
        if (function instanceof Function2) {
            return (Function2<P1, P2, R>) function;
        }
        kotlin.jvm.functions.Function2<P1, P2, R> real = (kotlin.jvm.functions.Function2<P1, P2, R>) function;
        real.getClass();
        return (first, second) -> real.invoke(first, second);
    }
}
