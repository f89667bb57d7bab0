/*
 * Writes the list with the extra true flag against its current revision, then navigates back.
 */
package app.still.tracker

import org.json.JSONObject

suspend fun listDetailDelete(
    controls: Controls,
    list: JSONObject,
    revision: Int?,
    id: String,
) {
    controls.journal.writeTitleList(
        list,
        revision,
        stableId("delete:${id}:${revision}"),
        true,
    )
    controls.back()
}
