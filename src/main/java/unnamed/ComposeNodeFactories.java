/*
 * Hands on to androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor() (Compose UI):
 * CONSTRUCTOR makes the layout node that a Row, Column or Box emits, by the real factory.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeFactories {
    public static final NodeFactory<ComposeUiNode> CONSTRUCTOR = () -> ComposerNodes.LAYOUT_NODE.invoke();

    private ComposeNodeFactories() {
    }
}
