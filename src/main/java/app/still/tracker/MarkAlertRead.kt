/*
 * Posts one row's id to /me/notifications with a single request.
 */
package app.still.tracker

import org.json.JSONObject

internal suspend fun markAlertRead(controls: Controls, row: JSONObject) { controls.journal.post("/me/notifications", obj("id" to row.getString("id"))) }
