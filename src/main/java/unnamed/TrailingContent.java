/*
 * Hands on to kotlin.jvm.functions.Function2: a row's trailing slot, a Kotlin
 * @Composable () -> Unit, that Hashing.invokeContent calls with (composer, changed). of(function)
 * gives any such function this type.
 */
package unnamed;

public interface TrailingContent<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    /**
     * The function itself when it already has this type, otherwise one that calls it. Takes Object
     * so that Kotlin can pass a composable lambda (a Function2 at run time); null stays null.
     */
    @SuppressWarnings("unchecked")
    static <P1, P2, R> TrailingContent<P1, P2, R> of(Object function) {
        if (function == null || function instanceof TrailingContent) {
            return (TrailingContent<P1, P2, R>) function;
        }
        kotlin.jvm.functions.Function2<P1, P2, R> real = (kotlin.jvm.functions.Function2<P1, P2, R>) function;
        return real::invoke;
    }
}
