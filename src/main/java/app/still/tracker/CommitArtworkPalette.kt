/*
 * Passes a computed palette to setArtworkPalette for the given artworkPalette state.
 */
package app.still.tracker

import unnamed.Lambda

private suspend fun commitArtworkPalette(computed: ArtworkPalette, artworkPalette: Lambda) {
  setArtworkPalette(artworkPalette, computed)
}
