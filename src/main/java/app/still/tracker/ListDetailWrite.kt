/*
 * Saves the draft through the journal, then closes the editor and clears undo; a throwing write
 * skips both.
 */
package app.still.tracker

import org.json.JSONObject
import androidx.compose.runtime.MutableState

suspend fun writeListDetailDraft(controls: Controls, draft: JSONObject,
    revision: Int?, operation: String, editor: MutableState<Boolean>, undo: MutableState<String?>) {
  controls.journal.writeTitleList(draft, revision, operation)
  editor.value = false
  undo.value = null
}
