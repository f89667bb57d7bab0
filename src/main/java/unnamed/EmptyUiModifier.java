/*
 * Hands on to androidx.compose.ui.Modifier.Companion (Compose UI), the empty modifier a chain
 * starts from, as a UiModifier: INSTANCE is it, and its real modifier is Modifier.Companion.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class EmptyUiModifier implements UiModifier {
    public static final EmptyUiModifier INSTANCE = new EmptyUiModifier();

    private EmptyUiModifier() {
    }

    @Override
    public Modifier getReal() {
        return Modifier.Companion;
    }

    @Override
    public String toString() {
        return Modifier.Companion.toString();
    }
}
