/*
 * Groups a FilmCard with its id, revision, episode JSON and optional progress.
 */
package app.still.tracker

import org.json.JSONObject

internal data class NextCard(
    val card: FilmCard,
    val id: String,
    val revision: Int,
    val episode: JSONObject,
    val progress: JSONObject?,
)
