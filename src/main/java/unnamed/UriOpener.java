/*
 * Hands on to androidx.compose.ui.platform.UriHandler (Compose UI): what opens a link. The value of
 * UiLocals.uriHandler is a UriOpenerImpl.
 */
package unnamed;

public interface UriOpener extends androidx.compose.ui.platform.UriHandler {
}
