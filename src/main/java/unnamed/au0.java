/*
 * Hands on to androidx.compose.runtime.internal.ComposableLambda (Compose runtime, R8's name) as
 * the ComposableSingletons use it: a composable lambda with a receiver (scope, composer, changed),
 * that is a kotlin.jvm.functions.Function3, passed raw wherever Kotlin expects a
 * @Composable Scope.() -> Unit. d00 is the one made here.
 */
package unnamed;

@SuppressWarnings("rawtypes")
public interface au0 extends kotlin.jvm.functions.Function3 {
}
