/*
 * Turns a tap on one star into a rating on a doubled scale, so half stars can be chosen. Each tap
 * fires haptic feedback and launches the bounce in the given scope without waiting for it. The
 * rating is then reported through onRate.
 */
package app.still.tracker

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import unnamed.Animatable
import unnamed.CoroutineScope
import unnamed.HapticFeedback
import unnamed.HapticFeedbackType
import unnamed.PointerInputScope
import unnamed.detectTapGestures
import unnamed.launch

internal class StarPointerInputHandler(
    private val size: Float,
    private val star: Int,
    private val haptics: HapticFeedback,
    private val scope: CoroutineScope,
    private val onRate: (Int) -> Unit,
    private val bounce: Animatable<Float, *>,
) : PointerInputEventHandler {
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectTapGestures(
            onTap = { offset ->
                val tapped = offset.x
                val half = pointerInputScope.density * size / 2f
                val tappedRating = star * 2
                haptics.performHapticFeedback(HapticFeedbackType(26))
                scope.launch { starBounce(bounce) }
                // A tap on the left half of a star gives a half rating.
                onRate(if (tapped < half) tappedRating - 1 else tappedRating)
            },
        )
    }
}
