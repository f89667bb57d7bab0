/*
 * Suspends until the rise value animates to 0 with motion's rise spec.
 */
package app.still.tracker

import unnamed.AnimatedValue
import unnamed.MotionSpecs

internal suspend fun quietEnterRise(rise: AnimatedValue, motion: MotionSpecs) {
  rise.animateTo(targetValue = 0f, animationSpec = motion.riseSpec())
}
