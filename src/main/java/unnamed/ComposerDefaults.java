/*
 * Hands on to androidx.compose.runtime.Composer.Companion.getEmpty() (Compose runtime): the value
 * rememberedValue() returns for a slot that holds nothing yet. Its type is Object, as the real one.
 */
package unnamed;

public final class ComposerDefaults {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
