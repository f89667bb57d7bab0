/*
 * Hands on to androidx.compose.ui.Modifier.Companion (Compose UI): EMPTY is the empty modifier
 * that a chain starts from.
 */
package unnamed;

public final class Modifiers {
    public static final Modifier EMPTY = new Modifier(androidx.compose.ui.Modifier.Companion);

    private Modifiers() {
    }
}
