/*
 * Hands on to androidx.compose.ui.node.ComposeUiNode (Compose UI): Companion is its companion,
 * which holds a layout node's factory and setters.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNode {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    private ComposeNode() {
    }
}
