/*
 * A holder of two owners' members. The alignments are androidx.compose.ui.Alignment.Companion's:
 * EPISODE_ROW_ALIGN CenterVertically (an episode row's thumbnail and text), THUMBNAIL_ALIGN
 * TopStart (a Box's default), BADGE_ALIGN BottomStart (the number badge on a still), CENTER_ALIGN
 * Center, COLUMN_ALIGN Start (a Column's default) and CHIP_ROW_ALIGN Top (a Row's default). The
 * setters are androidx.compose.ui.node.ComposeUiNode.Companion's SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash and SetModifier, as NodeSetters.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public final class LayoutConstants {
    public static final VerticalAlign EPISODE_ROW_ALIGN = new VerticalAlign(Alignment.Companion.getCenterVertically());
    public static final BoxAlign THUMBNAIL_ALIGN = new BoxAlign(Alignment.Companion.getTopStart());
    public static final BoxAlign BADGE_ALIGN = new BoxAlign(Alignment.Companion.getBottomStart());
    public static final BoxAlign CENTER_ALIGN = new BoxAlign(Alignment.Companion.getCenter());
    public static final Alignment.Horizontal COLUMN_ALIGN = Alignment.Companion.getStart();
    public static final VerticalAlign CHIP_ROW_ALIGN = new VerticalAlign(Alignment.Companion.getTop());

    public static final NodeSetter<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy> SET_MEASURE_POLICY =
            ComposeUiNode.Companion.getSetMeasurePolicy()::invoke;
    public static final NodeSetter<ComposeUiNode, CompositionLocalMap> SET_LOCAL_MAP =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals()::invoke;
    public static final NodeSetter<ComposeUiNode, Integer> SET_KEY_HASH =
            ComposeUiNode.Companion.getSetCompositeKeyHash()::invoke;
    public static final NodeSetter<ComposeUiNode, androidx.compose.ui.Modifier> SET_MODIFIER =
            ComposeUiNode.Companion.getSetModifier()::invoke;

    private LayoutConstants() {
    }
}
