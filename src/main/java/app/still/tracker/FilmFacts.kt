/*
 * Loads catalog facts for a movie or series through the journal, reusing a fresh cached copy.
 */
package app.still.tracker

import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import org.json.JSONObject
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState

object FilmFacts {
    private const val MAX_AGE_SECONDS = 604_800L

    private fun cacheKey(type: String, id: String) = "external:wikidata:v5:$type:$id"

    suspend fun load(journal: Journal, type: String, id: String): JSONObject? {
        // Ids must be 1 to 10 digits with no leading zero, so "0123" returns null.
        if (type !in listOf("movie", "series") || !Pattern.compile("[1-9][0-9]{0,9}").matcher(id).matches()) return null
        val cached = journal.cached(cacheKey(type, id))
        // With no cache entry the age is Long.MAX_VALUE, which always fails the freshness check.
        val age = cached?.let { Instant.now().epochSecond - it.optLong("fetchedAt") } ?: Long.MAX_VALUE
        if (cached != null && age < MAX_AGE_SECONDS) return cached
        // On any failure other than cancellation, fall back to the stale cached entry.
        return try {
            val facts = JSONObject(journal.raw("/catalog/facts?type=$type&id=$id"))
            // Cached as received, so its age comes from the response's own fetchedAt, read as 0
            // when absent.
            journal.remember(cacheKey(type, id), facts)
            facts
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // This is null when nothing was cached.
            cached
        }
    }
}

/*
 * Builds the film facts shown for a journal entry. It starts from the journal's cached value for a
 * key made from the entry's media type and TMDB id, and refreshes that value in the background.
 * Missing budget and box office are then taken from the entry's details as dollar amounts.
 */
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
