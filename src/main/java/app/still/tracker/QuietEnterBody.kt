/*
 * Launches the alpha and rise animations as separate coroutines, so they run concurrently and this
 * returns without waiting for either.
 */
package app.still.tracker

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.MotionScheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun CoroutineScope.quietEnter(alpha: Animatable<Float, AnimationVector1D>, motion: MotionScheme, rise: Animatable<Float, AnimationVector1D>) {
  this.launch { quietEnterAlpha(alpha, motion) }
  this.launch { quietEnterRise(rise, motion) }
}
