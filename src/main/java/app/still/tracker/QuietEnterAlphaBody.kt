/*
 * Suspends until the alpha value animates to 1 using motion's fade spec.
 */
package app.still.tracker

import unnamed.AnimatedValue
import unnamed.MotionSpecs

internal suspend fun quietEnterAlpha(alpha: AnimatedValue, motion: MotionSpecs) {
  alpha.animateTo(targetValue = 1f, animationSpec = motion.fadeSpec())
}
