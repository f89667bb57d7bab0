/*
 * The declared type of androidx.compose.runtime.Composer.Companion.getEmpty() (ComposerEmpty.EMPTY),
 * which is java.lang.Object: no Java class can stand for it, so PublicEpisodesKt declares those
 * values as Object, and no value has this type.
 */
package unnamed;

public final class EmptyMarker {
    private EmptyMarker() {
    }
}
