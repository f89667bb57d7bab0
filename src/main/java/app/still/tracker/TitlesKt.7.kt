/*
 * Loads a genre's character art inside a composable, returning null first and the loaded art once
 * an asynchronous load keyed on tab and genre name finishes.
 */
package app.still.tracker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext

/** The character art for a genre of the given catalog type; null until it has loaded. */
@Composable
private fun genreArt(type: String, genre: String): GenreArt? {
    val context = LocalContext.current
    // The catalog type picks the tab the art is loaded for.
    val tab = when (type) {
        "movie" -> "film"
        "series" -> "series"
        else -> "all"
    }
    // Uses the genre string itself when exploreGenres has no entry for it.
    val genreName = exploreGenres(type)[genre] ?: genre
    // Keying on tab and genreName resets art to null when either changes, so earlier art is not
    // shown.
    var art by remember(tab, genreName) { mutableStateOf<GenreArt?>(null) }
    // Reruns the load when either key changes, cancelling any earlier load still in progress.
    LaunchedEffect(tab, genreName) {
        art = GenreCharacters.load(context, genreName, tab)
    }
    return art
}
