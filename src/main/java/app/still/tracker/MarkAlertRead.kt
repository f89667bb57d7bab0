/*
 * Posts one row's id to /me/notifications with a single request.
 */
package app.still.tracker

import org.json.JSONObject

internal suspend fun markAlertRead(c: Controls, row: JSONObject) { c.journal.post("/me/notifications", obj("id" to row.getString("id"))) }
