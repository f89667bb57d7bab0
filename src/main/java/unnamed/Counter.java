/*
 * Hands on to androidx.compose.runtime.MutableIntState (Compose runtime): a snapshot state holding
 * an int. CounterImpl is the one made here.
 */
package unnamed;

public interface Counter extends androidx.compose.runtime.MutableIntState {
}
