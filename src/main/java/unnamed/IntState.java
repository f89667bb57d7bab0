/*
 * Hands on to androidx.compose.runtime.MutableIntState (Compose runtime): a snapshot state holding
 * an int. IntStateImpl is the one made here.
 */
package unnamed;

public interface IntState extends androidx.compose.runtime.MutableIntState {
}
