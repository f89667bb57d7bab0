/*
 * Turns a tap on one star into a rating on a doubled scale, so half stars can be chosen. Each tap
 * fires haptic feedback and launches the bounce in the given scope without waiting for it. The
 * rating is then reported through onRate.
 */
package app.still.tracker

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StarPointerInputHandler(
    private val size: Float,
    private val star: Int,
    private val haptics: HapticFeedback,
    private val scope: CoroutineScope,
    private val onRate: (Int) -> Unit,
    private val bounce: Animatable<Float, *>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = { offset ->
                val tapped = offset.x
                // PointerInputScope has its own size, so the star's size is named through the class.
                val half = density * this@StarPointerInputHandler.size / 2f
                val tappedRating = star * 2
                haptics.performHapticFeedback(HapticFeedbackType.SegmentTick)
                scope.launch { starBounce(bounce) }
                // A tap on the left half of a star gives a half rating.
                onRate(if (tapped < half) tappedRating - 1 else tappedRating)
            },
        )
    }
}
