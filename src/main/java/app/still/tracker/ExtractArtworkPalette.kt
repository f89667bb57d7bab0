/*
 * Derives an artwork palette from a bitmap, caches it under the key, and applies it through
 * commitArtworkPalette.
 */
package app.still.tracker

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

// Computes the palette off the main thread, caches it, then applies it on the main thread.
private suspend fun extractArtworkPalette(key: String, bitmap: Bitmap, artworkPalette: MutableState<ArtworkPalette?>) {
  // A failure in artworkScheme is swallowed, so nothing is cached or applied.
  runCatching { bitmap.artworkScheme() }.getOrNull()?.let { computed ->
    artworkPaletteCache.put(key, computed)
    withContext(Dispatchers.Main) {
      commitArtworkPalette(computed, artworkPalette)
    }
  }
}
