/*
 * Posts the identity to save-external under a fresh random operationId. For a series, it then
 * posts an English enrich request for season 1.
 */
package app.still.tracker

import java.util.UUID
import org.json.JSONObject

private suspend fun quickSaveExternal(controls: Controls, identity: JSONObject, series: Boolean) {
  controls.journal.post(
    "/me/save-external",
    obj(
      "operationId" to UUID.randomUUID().toString(),
      "identity" to identity,
    ),
  )
  if (series) controls.journal.post("/catalog/enrich", obj("identity" to identity, "language" to "en", "season" to 1))
}
