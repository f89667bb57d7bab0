/*
 * Hands on to androidx.compose.runtime.MutableIntState (Compose runtime) under the name that
 * OperationLambda's kind-1 constructor takes.
 */
package unnamed;

public interface ValueHolder extends androidx.compose.runtime.MutableIntState {
}
