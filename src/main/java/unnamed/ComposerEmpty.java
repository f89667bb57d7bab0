/*
 * Hands on to androidx.compose.runtime.Composer.Companion.getEmpty() (Compose runtime): the value
 * rememberedValue() returns for a slot that holds nothing yet.
 */
package unnamed;

public final class ComposerEmpty {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
