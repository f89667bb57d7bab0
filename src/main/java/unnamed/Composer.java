/*
 * Hands on to androidx.compose.runtime.Composer (Compose runtime): the composer type that
 * explicit-composer composables take. It is the real interface, unchanged; the instances that
 * explicit-composer code receives are ComposerImpl wrappers around the real composer.
 */
package unnamed;

public interface Composer extends androidx.compose.runtime.Composer {
}
