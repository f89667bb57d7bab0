/*
 * Starts an import session, asks the server which chunk positions it already holds, and uploads
 * each remaining chunk as a version 1 still file.
 */
package app.still.tracker

import org.json.JSONArray
import org.json.JSONObject

internal suspend fun importSession(controls: Controls, id: String, chunks: List<List<JSONObject>>, selected: JSONObject) {
  controls.journal.post("/me/import/sessions", obj("action" to "start", "sessionId" to id))
  val status = JSONObject(controls.journal.raw("/me/import/sessions?sessionId=$id"))
  // A chunk's position is its list index. Duplicate positions collapse in the set, and an empty
  // items list means every chunk is uploaded.
  val done = status.rows("items").map { it.getInt("position") }.toSet()
  // Upload only the chunks whose positions the server does not already list.
  chunks.forEachIndexed { index, values -> if (index !in done) controls.journal.post("/me/import/sessions", obj("action" to "prepare", "sessionId" to id, "position" to index, "file" to obj("format" to "still", "version" to 1, "exportedAt" to selected.getString("exportedAt"), "library" to JSONArray(values)))) }
}
