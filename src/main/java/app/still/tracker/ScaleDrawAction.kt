/*
 * Graphics-layer block that applies one scale state to both axes, so content scales evenly.
 */
package app.still.tracker

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ScaleDrawAction(
    private val scale: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override operator fun invoke(scope: GraphicsLayerScope) {
        scope.scaleX = scale.value
        scope.scaleY = scale.value
    }
}
