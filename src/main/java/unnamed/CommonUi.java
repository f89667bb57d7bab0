/*
 * A facade over several owners, each modifier result a UiModifier:
 * - clickable(modifier, enabled, onClickLabel, onClick, mask) is ClickableKt.clickable-oSLSa3U
 *   through its default-argument bridge (enabled, onClickLabel, role, interactionSource, onClick),
 *   the call sites leaving role and interactionSource to their defaults;
 * - padding(modifier, all) is PaddingKt.padding-3ABfNKs; paddingSymmetric(modifier, horizontal,
 *   vertical) is padding-VpY3zN4, paddingSymmetricDefaults the same through its default-argument
 *   bridge; paddingSidesDefaults(modifier, start, top, end, bottom, mask) is padding-qDBjuR0
 *   through its bridge (a set bit leaves that side at 0);
 * - alertDialog(...) is Material 3's AlertDialog (AndroidAlertDialog_androidKt.AlertDialog-Oix01E0:
 *   onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
 *   containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
 *   properties). The call sites leave icon and tonalElevation out (their defaults mask marks them);
 *   their changed flags and mask are the real ones, and the flags of the last four parameters are 0.
 */
package unnamed;

import static unnamed.MangledNames.call;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.window.DialogProperties;

@SuppressWarnings("rawtypes")
public final class CommonUi {
    private CommonUi() {
    }

    public static UiModifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Callback onClick,
            int mask) {
        return UiModifier.of((Modifier) call(ClickableKt.class, "clickable-oSLSa3U$default",
                new Class<?>[]{Modifier.class, boolean.class, String.class, Role.class, MutableInteractionSource.class,
                        kotlin.jvm.functions.Function0.class, int.class, Object.class},
                UiModifier.unwrap(modifier), enabled, onClickLabel, null, null, onClick, mask, null));
    }

    public static UiModifier padding(Modifier modifier, float all) {
        return UiModifier.of((Modifier) call(PaddingKt.class, "padding-3ABfNKs",
                new Class<?>[]{Modifier.class, float.class}, UiModifier.unwrap(modifier), all));
    }

    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return UiModifier.of((Modifier) call(PaddingKt.class, "padding-VpY3zN4",
                new Class<?>[]{Modifier.class, float.class, float.class}, UiModifier.unwrap(modifier), horizontal,
                vertical));
    }

    public static UiModifier paddingSymmetricDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return UiModifier.of((Modifier) call(PaddingKt.class, "padding-VpY3zN4$default",
                new Class<?>[]{Modifier.class, float.class, float.class, int.class, Object.class},
                UiModifier.unwrap(modifier), horizontal, vertical, mask, null));
    }

    public static UiModifier paddingSidesDefaults(Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return UiModifier.of((Modifier) call(PaddingKt.class, "padding-qDBjuR0$default",
                new Class<?>[]{Modifier.class, float.class, float.class, float.class, float.class, int.class,
                        Object.class},
                UiModifier.unwrap(modifier), start, top, end, bottom, mask, null));
    }

    public static void alertDialog(Callback onDismissRequest, kotlin.jvm.functions.Function2 confirmButton,
            Modifier modifier, kotlin.jvm.functions.Function2 dismissButton, kotlin.jvm.functions.Function2 title,
            kotlin.jvm.functions.Function2 text, ShapeSpec shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, DialogProperties properties,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        call(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", new Class<?>[]{
                kotlin.jvm.functions.Function0.class, kotlin.jvm.functions.Function2.class, Modifier.class,
                kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class,
                kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class,
                androidx.compose.ui.graphics.Shape.class, long.class, long.class, long.class, long.class, float.class,
                DialogProperties.class, androidx.compose.runtime.Composer.class, int.class, int.class, int.class},
                onDismissRequest, confirmButton, UiModifier.unwrap(modifier), dismissButton, null, title, text,
                ShapeSpec.real(shape), containerColor, iconContentColor, titleContentColor, textContentColor, 0f,
                properties, ComposerImpl.unwrap(composer), changed, 0, defaults);
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
    }
}
