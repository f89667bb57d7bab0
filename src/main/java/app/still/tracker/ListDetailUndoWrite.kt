/*
 * Restores a saved list snapshot by parsing the stored JSON and writing it against the revision
 * that was stored with it.
 */
package app.still.tracker

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONObject

suspend fun listDetailUndoWrite(
    controls: Controls,
    data: String,
    id: String,
    undoRevision: MutableIntState,
    undo: MutableState<String?>,
) {
    controls.journal.writeTitleList(
        JSONObject(data),
        undoRevision.intValue,
        stableId("undo:${id}:${undoRevision.intValue}"),
    )
    // Clearing the slot after the write means the same undo can't be written a second time.
    undo.value = null
}
