/*
 * Hands on to androidx.compose.ui.ComposedModifierKt.materializeModifier (Compose UI): the
 * modifier a node is given, with its composed parts resolved in the composer.
 */
package unnamed;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static Modifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return new Modifier(androidx.compose.ui.ComposedModifierKt.materializeModifier(ComposerImpl.unwrap(composer), modifier.real));
    }
}
