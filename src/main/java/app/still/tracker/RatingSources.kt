/*
 * Kotlin-side name for ExtraRatingsKt.java, the "Rating sources" screen (built-in
 * ratings and the optional fanart.tv key): RatingSourcesScreen(controls) hands on to
 * ExtraRatingsKt.RatingSourcesScreen with its composer as an unnamed.ComposerImpl.
 */
package app.still.tracker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The rating sources and fanart.tv key screen (ExtraRatingsKt.RatingSourcesScreen). */
@Composable
fun RatingSourcesScreen(controls: Controls) = ExtraRatingsKt.RatingSourcesScreen(controls, unnamed.ComposerImpl.wrap(currentComposer), 0)
