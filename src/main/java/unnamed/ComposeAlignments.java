/*
 * A holder of members from two Compose UI owners. From androidx.compose.ui.Alignment.Companion:
 * CenterVertically and Top (Alignment.Vertical), Start (Alignment.Horizontal) and Center (an
 * Alignment). From androidx.compose.ui.node.ComposeUiNode.Companion, the setters a layout node's
 * update block applies: SetMeasurePolicy, SetCompositionLocalMap (SetResolvedCompositionLocals),
 * SetCompositeKeyHash and SetModifier; each is a NodeSetter that hands the node and value to the
 * real setter.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeAlignments {
    public static final VerticalAlignment CenterVertically = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final VerticalAlignment Top = new VerticalAlignment(Alignment.Companion.getTop());
    public static final HorizontalAlignment Start = new HorizontalAlignment(Alignment.Companion.getStart());
    public static final Alignment Center = Alignment.Companion.getCenter();
    public static final NodeSetter<ComposeUiNode, Object> SetMeasurePolicy = setter(NodeSetters.SET_MEASURE_POLICY);
    public static final NodeSetter<ComposeUiNode, Object> SetCompositionLocalMap = setter(NodeSetters.SET_LOCAL_MAP);
    public static final NodeSetter<ComposeUiNode, Object> SetCompositeKeyHash = setter(NodeSetters.SET_KEY_HASH);
    public static final NodeSetter<ComposeUiNode, Object> SetModifier = setter(NodeSetters.SET_MODIFIER);

    private ComposeAlignments() {
    }

    /** A NodeSetter that applies the real setter. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static NodeSetter<ComposeUiNode, Object> setter(Function2 real) {
        return (node, value) -> (Unit) real.invoke(node, value);
    }
}
