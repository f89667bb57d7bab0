/*
 * Applies pinch zoom and pan to the stills viewer's shared scale and offset state.
 */
package app.still.tracker

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class StillsViewerZoomGesture(
    private val scale: MutableFloatState,
    private val offset: MutableState<Offset>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTransformGestures { _, pan, zoom, _ ->
            scale.floatValue = (scale.floatValue * zoom).coerceIn(1f, 4f)
            // Pan adds up only while zoomed in, and at scale 1 the offset snaps back to zero.
            offset.value = if (scale.floatValue > 1f) offset.value + pan else Offset.Zero
        }
    }
}
