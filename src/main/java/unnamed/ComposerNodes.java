/*
 * Hands on to androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor() (Compose UI): the
 * factory of the layout node that a Row, Column or Box emits.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposerNodes {
    public static final kotlin.jvm.functions.Function0<ComposeUiNode> LAYOUT_NODE = ComposeUiNode.Companion.getConstructor();

    private ComposerNodes() {
    }
}
