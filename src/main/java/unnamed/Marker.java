/*
 * Hands on to kotlin.jvm.internal.markers.KMappedMarker, the marker that unnamed/NodeIterator
 * implements. ExtraRatingsKt also names the type of Composer.Empty Marker, but that type is
 * java.lang.Object (ComposerDefaults.EMPTY), which no Java class can stand for; that file declares
 * it as Object.
 */
package unnamed;

public interface Marker extends kotlin.jvm.internal.markers.KMappedMarker {
}
