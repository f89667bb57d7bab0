/*
 * Hands on to androidx.compose.material3.ToggleButtonKt.ToggleButton (Material 3 expressive;
 * ToggleButton-EwToSPQ, thirteen parameters: checked, onCheckedChange, modifier, a Dp, enabled,
 * then shapes, colours, elevation, border, padding and interaction source, and content).
 * toggleChip(...) takes the ten values the call sites pass, three of the seven object parameters
 * between enabled and content left out; the four left are always null at the call sites,
 * so all seven are passed as null, and the call sites' defaults mask marks every parameter from
 * the Dp to the interaction source to take its default. The changed flags and the mask are the real
 * ones.
 */
package unnamed;

import static unnamed.MangledNames.call;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ToggleButtonColors;
import androidx.compose.material3.ToggleButtonElevation;
import androidx.compose.material3.ToggleButtonKt;
import androidx.compose.material3.ToggleButtonShapes;
import androidx.compose.ui.Modifier;

@SuppressWarnings("rawtypes")
public final class ToggleChips {
    private ToggleChips() {
    }

    public static void toggleChip(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Modifier modifier,
            float size, boolean enabled, Object third, Object fourth, Object fifth, Object sixth,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed,
            int changed1, int defaults) {
        call(ToggleButtonKt.class, "ToggleButton-EwToSPQ", new Class<?>[]{boolean.class,
                kotlin.jvm.functions.Function1.class, Modifier.class, float.class, boolean.class,
                kotlin.jvm.functions.Function2.class, ToggleButtonShapes.class, ToggleButtonColors.class,
                ToggleButtonElevation.class, BorderStroke.class, PaddingValues.class, MutableInteractionSource.class,
                kotlin.jvm.functions.Function3.class, androidx.compose.runtime.Composer.class, int.class, int.class,
                int.class},
                checked, onCheckedChange, UiModifier.unwrap(modifier), size, enabled, null, null, null, null, null, null,
                null, content, ComposerImpl.unwrap(composer), changed, changed1, defaults);
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
    }
}
