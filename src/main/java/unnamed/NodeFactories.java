/*
 * Hands on to androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor() (Compose UI): the
 * factory of the layout node that a Row, Column or Box emits, as a TaggedFunction.
 */
package unnamed;

public final class NodeFactories {
    public static final TaggedFunction LAYOUT_NODE =
            new TaggedFunction(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());

    private NodeFactories() {
    }
}
