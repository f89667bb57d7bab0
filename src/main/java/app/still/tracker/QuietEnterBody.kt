/*
 * Launches the alpha and rise animations as separate coroutines, so they run concurrently and this
 * returns without waiting for either.
 */
package app.still.tracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AnimatedValue
import unnamed.MotionSpecs

private fun CoroutineScope.quietEnter(alpha: AnimatedValue, motion: MotionSpecs, rise: AnimatedValue) {
  this.launch { quietEnterAlpha(alpha, motion) }
  this.launch { quietEnterRise(rise, motion) }
}
