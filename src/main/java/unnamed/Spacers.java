/*
 * Hands on to androidx.compose.foundation.layout.SpacerKt.Spacer (Compose foundation):
 * spacer(composer, modifier) is Spacer(modifier), an empty space the modifier sizes.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        SpacerKt.Spacer(UiModifier.unwrap(modifier), ComposerImpl.unwrap(composer), 0);
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
    }
}
