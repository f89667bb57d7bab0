/*
 * Suspends until the rise value animates to 0 with motion's rise spec.
 */
package app.still.tracker

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.MotionScheme

internal suspend fun quietEnterRise(rise: Animatable<Float, AnimationVector1D>, motion: MotionScheme) {
  rise.animateTo(targetValue = 0f, animationSpec = motion.defaultSpatialSpec())
}
