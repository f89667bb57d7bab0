/*
 * Hands on to androidx.compose.material3.ChipKt.FilterChip (Material 3), the overload with a Shape
 * (selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation,
 * border, horizontalArrangement, contentPadding, interactionSource). The call sites leave
 * horizontalArrangement and contentPadding out (null here; their defaults mask marks them, as every
 * parameter they pass as null or false, to take its default); their changed flags and mask are the
 * real ones, and the flags of the last four parameters are 0.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.ui.Modifier;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Chips {
    private Chips() {
    }

    public static void filterChip(boolean selected, Callback onClick, kotlin.jvm.functions.Function2 label,
            Modifier modifier, boolean enabled, kotlin.jvm.functions.Function2 leadingIcon,
            kotlin.jvm.functions.Function2 trailingIcon, ShapeSpec shape, SelectableChipColors colors,
            SelectableChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ChipKt.FilterChip(selected, onClick, label, UiModifier.unwrap(modifier), enabled, leadingIcon, trailingIcon,
                ShapeSpec.real(shape), colors, elevation, border, null, null, interactionSource,
                ComposerImpl.unwrap(composer), changed, 0, defaults);
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
    }
}
