/*
 * Posts the id of each notification row whose read_at is null, one request per row.
 */
package app.still.tracker

import org.json.JSONObject

internal suspend fun markUnreadAlertsRead(controls: Controls, rows: List<JSONObject>) { rows.filter { it.isNull("read_at") }.forEach { controls.journal.post("/me/notifications", obj("id" to it.getString("id"))) } }
