/*
 * Saves the draft through the journal, then closes the editor and clears undo; a throwing write
 * skips both.
 */
package app.still.tracker

import org.json.JSONObject
import unnamed.Lambda

suspend fun writeListDetailDraft(c: Controls, draft: JSONObject,
    rev: Int?, op: String, editor: Lambda, undo: Lambda) {
  c.journal.writeTitleList(draft, rev, op)
  editor.set<Boolean>(false)
  undo.set<JSONObject?>(null)
}
