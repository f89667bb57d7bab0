/*
 * Suspends until the alpha value animates to 1 using motion's fade spec.
 */
package app.still.tracker

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.MotionScheme

internal suspend fun quietEnterAlpha(alpha: Animatable<Float, AnimationVector1D>, motion: MotionScheme) {
  alpha.animateTo(targetValue = 1f, animationSpec = motion.defaultEffectsSpec())
}
