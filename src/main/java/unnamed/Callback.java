/*
 * Hands on to kotlin.jvm.functions.Function0: a no-argument callback (an onClick, a remembered
 * initialiser). The explicit-composer files use it raw, so an instance passes wherever a Kotlin
 * () -> Unit is expected. of(function) gives a Kotlin function this type.
 */
package unnamed;

public interface Callback<R> extends kotlin.jvm.functions.Function0<R> {
    /** The function itself when it already is a Callback, otherwise a Callback that calls it; null stays null. */
    @SuppressWarnings("unchecked")
    static <R> Callback<R> of(kotlin.jvm.functions.Function0<? extends R> function) {
        if (function == null || function instanceof Callback) {
            return (Callback<R>) function;
        }
        return function::invoke;
    }
}
