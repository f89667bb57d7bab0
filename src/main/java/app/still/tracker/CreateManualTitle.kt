/*
 * Posts a create action for a manual title, either as a series with one season of the given
 * episode count or as a movie with no seasons, then opens its page.
 */
package app.still.tracker

import org.json.JSONArray
import androidx.compose.runtime.MutableState

internal suspend fun createManualTitle(
    controls: Controls,
    id: String,
    op: String,
    series: MutableState<Boolean>,
    count: MutableState<String>,
    name: MutableState<String>,
    year: MutableState<String>,
) {
    val mediaType = if (manualIsSeries(series)) "series" else "movie"
    val seasons = if (manualIsSeries(series)) {
        JSONArray().put(obj("number" to 1, "count" to manualCount(count).toInt()))
    } else {
        JSONArray()
    }
    // A year that isn't a number is sent as null, while a non-numeric count for a series throws in
    // toInt before anything is posted.
    controls.journal.post(
        "/me/manual",
        obj(
            "action" to "create",
            "id" to id,
            "operationId" to op,
            "data" to obj(
                "name" to manualName(name),
                "year" to manualYear(year).toIntOrNull(),
                "mediaType" to mediaType,
                "status" to "unknown",
                "seasons" to seasons,
            ),
        ),
    )
    controls.open("title/manual/$mediaType/$id")
}
