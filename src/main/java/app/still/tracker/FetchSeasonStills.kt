/*
 * Fetches one season's episode list into the state as an episode-number-to-still-URL map; a null
 * public id leaves the state untouched.
 */
package app.still.tracker

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

// Reads the episode stills of one season; a failed read settles empty, cancellation is rethrown.
internal suspend fun fetchSeasonStills(
    publicId: String?,
    controls: Controls,
    season: Int,
    state: MutableState<Map<Int, String>>,
) {
    if (publicId == null) return
    state.value = try {
        val body = controls.journal.fetch("/catalog/seasons?id=$publicId&season=$season")
        // Episodes without a positive number or either still key are dropped; a repeated number
        // keeps its last URL.
        rows(body, "episodes").mapNotNull { episode ->
            val number = episode.optInt("number")
            val still = string(episode, "stillUrl") ?: string(episode, "still_url")
            if (number > 0 && still != null) number to still else null
        }.toMap()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emptyMap()
    }
}
