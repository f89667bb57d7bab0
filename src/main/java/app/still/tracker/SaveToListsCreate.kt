/*
 * Creates a list from the draft holding only this row, with no revision, then closes the create
 * flag.
 */
package app.still.tracker

import org.json.JSONObject
import androidx.compose.runtime.MutableState

suspend fun saveToListsCreate(c: Controls, draft: JSONObject,
    row: JSONObject, op: String, create: MutableState<Boolean>) {
  c.journal.writeTitleList(changedList(draft, listOf(row)), null, op)
  create.value = false
}
