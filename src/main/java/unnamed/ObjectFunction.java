/*
 * Hands on to kotlin.jvm.functions.Function1: a one-argument callback (an onValueChange). The
 * explicit-composer files use it raw, so an instance passes wherever a Kotlin (T) -> Unit is
 * expected; of(function) gives a Kotlin function this type.
 */
package unnamed;

public interface ObjectFunction<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    /** The function itself when it already is an ObjectFunction, otherwise one that calls it; null stays null. */
    @SuppressWarnings("unchecked")
    static <P, R> ObjectFunction<P, R> of(kotlin.jvm.functions.Function1<? super P, ? extends R> function) {
        if (function == null || function instanceof ObjectFunction) {
            return (ObjectFunction<P, R>) function;
        }
        return function::invoke;
    }
}
