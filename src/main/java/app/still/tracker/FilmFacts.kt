/*
 * Loads catalog facts for a movie or series through the journal, reusing a fresh cached copy.
 */
package app.still.tracker

import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import org.json.JSONObject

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
