/*
 * Writes the draft list with no revision under the caller's key, hides the create form, then opens
 * the list by its id.
 */
package app.still.tracker

import androidx.compose.runtime.MutableState
import org.json.JSONObject

suspend fun libraryOverviewSave(
    controls: Controls,
    draft: JSONObject,
    operation: String,
    create: MutableState<Boolean>,
) {
    controls.journal.writeTitleList(draft, null, operation)
    create.value = false
    controls.open("list/${draft.getString("id")}")
}
