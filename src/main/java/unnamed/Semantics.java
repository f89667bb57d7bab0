/*
 * Hands on to androidx.compose.ui.semantics.SemanticsModifierKt.semantics (Compose UI):
 * semantics(modifier, mergeDescendants, properties) adds the properties the block sets (its
 * receiver a SemanticsPropertyReceiver), as a UiModifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Semantics {
    private Semantics() {
    }

    public static UiModifier semantics(Modifier modifier, boolean mergeDescendants,
            kotlin.jvm.functions.Function1 properties) {
        return UiModifier.of(SemanticsModifierKt.semantics(UiModifier.unwrap(modifier), mergeDescendants, properties));
    }
}
