/*
 * Hands on to androidx.compose.ui.platform.CompositionLocalsKt (Compose UI): uriHandler is
 * LocalUriHandler, read as a UriOpenerImpl around the real handler.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;

public final class UiLocals {
    public static final LocalKey uriHandler = new LocalKey(
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler(),
            value -> new UriOpenerImpl((UriHandler) value));

    private UiLocals() {
    }
}
