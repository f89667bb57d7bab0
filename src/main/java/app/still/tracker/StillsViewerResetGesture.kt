/*
 * Resets the stills viewer on a double tap by setting the shared scale back to 1 and the pan
 * offset to zero. This undoes what the zoom gesture handler writes to the same state objects.
 */
package app.still.tracker

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class StillsViewerResetGesture(
    private val scale: MutableFloatState,
    private val offset: MutableState<Offset>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onDoubleTap = {
            scale.floatValue = 1f
            offset.value = Offset.Zero
        })
    }
}
