/*
 * Hands on to androidx.compose.runtime.State (Compose runtime): a value read from a snapshot state,
 * so the reader recomposes when it changes. getValue() is the value as the explicit-composer code
 * reads it (an animated colour as a ColorValue).
 */
package unnamed;

public interface ReadableState {
    Object getValue();
}
