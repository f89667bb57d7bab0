/*
 * Passes a computed palette to setArtworkPalette for the given artworkPalette state.
 */
package app.still.tracker

import androidx.compose.runtime.MutableState

internal suspend fun commitArtworkPalette(computed: ArtworkPalette, artworkPalette: MutableState<ArtworkPalette?>) {
  setArtworkPalette(artworkPalette, computed)
}
