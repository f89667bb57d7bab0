/*
 * Makes a copy of every selected list under a new id and writes each copy through the journal,
 * then closes the dialog.
 */
package app.still.tracker

import androidx.compose.runtime.MutableState
import org.json.JSONObject

suspend fun copyListsCopy(
    lists: List<JSONObject>,
    dismiss: () -> Unit,
    selected: MutableState<Set<String>>,
    controls: Controls,
) {
    lists
        .filter { it.getString("id") in selected.value }
        .forEach { original ->
            val copyId = stableId("copy:${original.getString("id")}")
            // Parsing the original's string gives a separate object, so replacing the id does not
            // change the source list.
            val copy = JSONObject(original.toString()).put("id", copyId)
            controls.journal.writeTitleList(
                copy,
                null,
                stableId("copy-operation:$copyId:${listRevision(original)}"),
            )
            controls.reload()
        }
    dismiss()
}
