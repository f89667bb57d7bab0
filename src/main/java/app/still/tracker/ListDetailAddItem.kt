/*
 * Adds a title as the last item of a list and writes it against the shown revision.
 */
package app.still.tracker

import androidx.compose.runtime.MutableState
import org.json.JSONObject

suspend fun listDetailAddItem(
    items: List<JSONObject>,
    title: JSONObject,
    controls: Controls,
    listJson: JSONObject,
    revision: Int?,
    id: String,
    search: MutableState<Boolean>,
    undo: MutableState<String?>,
) {
    // The key combines the list id, revision and title route. The search panel closes and any
    // pending undo is dropped after the write.
    controls.journal.writeTitleList(
        changedList(listJson, items + listItem(title)),
        revision,
        stableId("add:${id}:${revision}:${titleRoute(title)}"),
    )
    search.value = false
    undo.value = null
}
