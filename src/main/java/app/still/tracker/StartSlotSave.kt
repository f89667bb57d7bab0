/*
 * Sends the identity to save-external with a new random operationId on each call. When series is
 * true, an English season 1 enrich post follows.
 */
package app.still.tracker

import java.util.UUID
import org.json.JSONObject

internal suspend fun startSlotSave(controls: Controls, identity: JSONObject, series: Boolean) {
  controls.journal.post(
    "/me/save-external",
    obj(
      "operationId" to UUID.randomUUID().toString(),
      "identity" to identity,
    ),
  )
  if (series) controls.journal.post("/catalog/enrich", obj("identity" to identity, "language" to "en", "season" to 1))
}
