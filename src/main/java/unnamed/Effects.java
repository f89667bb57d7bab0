/*
 * Hands on to androidx.compose.runtime.EffectsKt.SideEffect (Compose runtime): sideEffect(effect,
 * composer) runs effect after every successful composition of this point.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Effects {
    private Effects() {
    }

    public static void sideEffect(Callback effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.SideEffect(effect, ComposerImpl.unwrap(composer), 0);
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
    }
}
