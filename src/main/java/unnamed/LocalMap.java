/*
 * Names androidx.compose.runtime.CompositionLocalMap (Compose runtime), the locals a layout node
 * is given. ComposerImpl.currentLocalMap() returns the real map, which no new Java type can be a
 * supertype of, so ExtraRatingsKt declares that local with the real type; this interface only
 * keeps the name with its meaning.
 */
package unnamed;

public interface LocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
