/*
 * Builds the film facts shown for a journal entry. It starts from the journal's cached value for a
 * key made from the entry's media type and TMDB id, and refreshes that value in the background.
 * Missing budget and box office are then taken from the entry's details as dollar amounts.
 */
package app.still.tracker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import org.json.JSONObject

@Composable
fun rememberFilmFacts(controller: Controls, entry: JSONObject): JSONObject? {
    val identity = entry.optJSONObject("identity")
    val mediaType = identity?.string("mediaType")
    // The id is kept only when the provider is tmdb; otherwise it is null and no load runs.
    val tmdbId = identity?.string("externalId")?.takeIf { identity.string("provider") == "tmdb" }
    val key = "external:wikidata:v5:$mediaType:$tmdbId"
    val cached = controller.journal.cached(key)
    val facts = produceState(cached, controller.journal.owner, mediaType, tmdbId) {
        if (mediaType != null && tmdbId != null) FilmFacts.load(controller.journal, mediaType, tmdbId)?.let { value = it }
    }.value ?: return null
    val details = entry.optJSONObject("details") ?: return facts
    // Fill budget and box office from the TMDB details where the facts lack them.
    val merged = JSONObject(facts.toString())
    // optLong gives 0 for an absent or unreadable field, so nothing is added then.
    if (!merged.has("budget")) details.optLong("budget").takeIf { it > 0 }
        ?.let { merged.put("budget", obj("amount" to it.toDouble(), "symbol" to "$")) }
    if (!merged.has("boxOffice")) details.optLong("revenue").takeIf { it > 0 }
        ?.let { merged.put("boxOffice", obj("amount" to it.toDouble(), "symbol" to "$")) }
    return merged
}
