/*
 * Defines the star's bounce animation; each animateTo suspends until it finishes, so the steps
 * always run in order.
 */
package app.still.tracker

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring

// Snaps the star to rest, pops it up quickly, then lets it spring back.
internal suspend fun starBounce(bounce: Animatable<Float, *>) {
    bounce.snapTo(1f)
    bounce.animateTo(1.25f, spring(stiffness = 10_000f))
    // A damping ratio of 0.5 is underdamped, so the scale overshoots below 1 before it settles.
    bounce.animateTo(1f, spring(dampingRatio = .5f))
}
