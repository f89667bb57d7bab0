/*
 * Hands on to androidx.compose.foundation.ScrollKt (Compose foundation): scroll(modifier, state,
 * vertical) is Modifier.verticalScroll(state) when vertical, else Modifier.horizontalScroll(state),
 * each with its other arguments at their defaults; rememberScrollState(composer) is
 * rememberScrollState() (initial 0). The modifier is a Modifier wrapper.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static Modifier scroll(androidx.compose.ui.Modifier modifier, ScrollState state, boolean vertical) {
        androidx.compose.ui.Modifier real = Modifier.unwrap(modifier);
        // The defaults, written out: enabled true, the default fling behaviour (null), not reversed.
        return new Modifier(vertical ? ScrollKt.verticalScroll(real, state, true, null, false)
                : ScrollKt.horizontalScroll(real, state, true, null, false));
    }

    public static ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        return ScrollKt.rememberScrollState(0, ComposerImpl.unwrap(composer), 0, 1);
    }
}
