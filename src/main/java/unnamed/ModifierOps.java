/*
 * Hands on to Compose modifier functions, each result a UiModifier: materialize(composer, modifier)
 * is ComposedModifierKt.materializeModifier (composed modifiers resolved where the node is
 * emitted); aspectRatio(modifier, ratio, matchHeightConstraintsFirst) is AspectRatioKt.aspectRatio;
 * alpha(modifier, alpha) is AlphaKt.alpha.
 */
package unnamed;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

public final class ModifierOps {
    private ModifierOps() {
    }

    public static UiModifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        UiModifier materialized = UiModifier.of(ComposedModifierKt.materializeModifier(ComposerImpl.unwrap(composer),
                UiModifier.unwrap(modifier)));
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
        return materialized;
    }

    public static UiModifier aspectRatio(Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return UiModifier.of(AspectRatioKt.aspectRatio(UiModifier.unwrap(modifier), ratio, matchHeightConstraintsFirst));
    }

    public static UiModifier alpha(Modifier modifier, float alpha) {
        return UiModifier.of(AlphaKt.alpha(UiModifier.unwrap(modifier), alpha));
    }
}
