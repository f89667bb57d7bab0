/*
 * Requests enrichment, ignores its outcome, and always reloads the controls afterward.
 */
package app.still.tracker

import org.json.JSONObject

// Asks the catalog to enrich the title for this season, then reloads; failure is silent.
private suspend fun enrichCatalog(controls: Controls, identity: JSONObject, season: Int) {
    // Any thrown error is swallowed here.
    runCatching {
        controls.journal.post(
            "/catalog/enrich",
            obj("identity" to identity, "language" to "en", "season" to season)
        )
    }
    controls.reload()
}
