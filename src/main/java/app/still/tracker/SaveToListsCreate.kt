/*
 * Creates a list from the draft holding only this row, with no revision, then closes the create
 * flag.
 */
package app.still.tracker

import org.json.JSONObject
import androidx.compose.runtime.MutableState

suspend fun saveToListsCreate(controls: Controls, draft: JSONObject,
    row: JSONObject, operation: String, create: MutableState<Boolean>) {
  controls.journal.writeTitleList(changedList(draft, listOf(row)), null, operation)
  create.value = false
}
