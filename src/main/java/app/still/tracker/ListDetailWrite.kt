/*
 * Saves the draft through the journal, then closes the editor and clears undo; a throwing write
 * skips both.
 */
package app.still.tracker

import org.json.JSONObject
import androidx.compose.runtime.MutableState

suspend fun writeListDetailDraft(c: Controls, draft: JSONObject,
    rev: Int?, op: String, editor: MutableState<Boolean>, undo: MutableState<String?>) {
  c.journal.writeTitleList(draft, rev, op)
  editor.value = false
  undo.value = null
}
