/*
 * Hands on to androidx.compose.ui.node.ComposeUiNode (Compose UI): Companion is the real companion
 * object that holds the node factory and setters.
 */
package unnamed;

public final class UiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private UiNode() {
    }
}
