/*
 * Hands on to androidx.compose.ui.ComposedModifierKt.materializeModifier (Compose UI): the
 * modifier a node is given, with its composed parts resolved in the composer.
 */
package unnamed;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return new Modifier(androidx.compose.ui.ComposedModifierKt.materializeModifier(ComposerImpl.unwrap(composer),
                Modifier.unwrap(modifier)));
    }
}
