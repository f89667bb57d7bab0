/*
 * Removes one item from a list and writes the shorter list. It then keeps the earlier list's JSON
 * and the new revision so the removal can be undone.
 */
package app.still.tracker

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONObject

suspend fun listDetailRemoveItem(
    controls: Controls,
    list: JSONObject,
    items: List<JSONObject>,
    item: JSONObject,
    revision: Int?,
    undo: MutableState<String?>,
    undoRevision: MutableIntState,
) {
    val written = controls.journal.writeTitleList(
        changedList(list, items - item),
        revision,
        uuid(),
    )
    // Keep the previous list so the removal can be undone
    undo.value = list.toString()
    // Undo writes against this returned revision rather than the revision passed in.
    undoRevision.intValue = written.getInt("revision")
}
