/*
 * Writes the reordered items into the list under a new uuid key and clears the undo slot after the
 * write.
 */
package app.still.tracker

import androidx.compose.runtime.MutableState
import org.json.JSONObject

suspend fun listDetailReorderSecond(
    controls: Controls,
    list: JSONObject,
    order: List<JSONObject>,
    revision: Int?,
    undo: MutableState<String?>,
) {
    controls.journal.writeTitleList(changedList(list, order), revision, uuid())
    undo.value = null
}
