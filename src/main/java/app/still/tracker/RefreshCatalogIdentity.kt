/*
 * Posts the identity to catalog enrich with English language and marketOnly set to true.
 */
package app.still.tracker

import org.json.JSONObject

internal suspend fun refreshCatalogIdentity(controls: Controls, identity: JSONObject) {
  controls.journal.post(
    "/catalog/enrich",
    obj(
      "identity" to identity,
      "language" to "en",
      "marketOnly" to true,
    ),
  )
}
