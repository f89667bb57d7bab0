/*
 * Saves the list with its items in the given order under a fresh uuid key, then drops any pending
 * undo.
 */
package app.still.tracker

import androidx.compose.runtime.MutableState
import org.json.JSONObject

suspend fun listDetailReorderFirst(
    controls: Controls,
    list: JSONObject,
    order: List<JSONObject>,
    revision: Int?,
    undo: MutableState<String?>,
) {
    controls.journal.writeTitleList(changedList(list, order), revision, uuid())
    undo.value = null
}
