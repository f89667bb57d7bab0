/*
 * Hands on to the UriHandler the composition provides (androidx.compose.ui.platform.
 * AndroidUriHandler on a phone): holds it (real); open(uri) and openUri(uri) are its openUri.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;

public final class UriOpenerImpl implements UriHandler {
    public final UriHandler real;

    public UriOpenerImpl(UriHandler real) {
        real.getClass();
        this.real = real;
    }

    public void open(String uri) {
        real.openUri(uri);
    }

    @Override
    public void openUri(String uri) {
        real.openUri(uri);
    }
}
