/*
 * Hands on to androidx.compose.runtime.Composer (Compose runtime, R8's name): the composer type
 * that the ComposableSingletons content functions take; the instances are tu0 wrappers.
 */
package unnamed;

public interface g10 extends androidx.compose.runtime.Composer {
}
