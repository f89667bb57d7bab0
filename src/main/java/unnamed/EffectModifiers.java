/*
 * Hands on to Compose's blur and scroll modifiers, each result a UiModifier:
 * blur(radiusX, radiusY, edgeTreatment) is Modifier.blur (BlurKt.blur-1fqS-gw) on the empty
 * modifier, edgeTreatment being the BlurredEdgeTreatment's shape (null: Unbounded);
 * scroll(modifier, state, vertical) is verticalScroll or horizontalScroll with their defaults
 * (enabled, no fling behaviour, not reversed); rememberScroll(composer) is rememberScrollState(0).
 */
package unnamed;

import static unnamed.MangledNames.call;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.BlurKt;
import androidx.compose.ui.graphics.Shape;

public final class EffectModifiers {
    private EffectModifiers() {
    }

    public static UiModifier blur(float radiusX, float radiusY, Shape edgeTreatment) {
        return UiModifier.of((Modifier) call(BlurKt.class, "blur-1fqS-gw",
                new Class<?>[]{Modifier.class, float.class, float.class, Shape.class}, Modifier.Companion, radiusX,
                radiusY, edgeTreatment));
    }

    public static UiModifier scroll(Modifier modifier, ScrollState state, boolean vertical) {
        Modifier real = UiModifier.unwrap(modifier);
        return UiModifier.of(vertical ? ScrollKt.verticalScroll(real, state, true, null, false)
                : ScrollKt.horizontalScroll(real, state, true, null, false));
    }

    public static ScrollState rememberScroll(androidx.compose.runtime.Composer composer) {
        ScrollState state = ScrollKt.rememberScrollState(0, ComposerImpl.unwrap(composer), 0, 1);
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
        return state;
    }
}
