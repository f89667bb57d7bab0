/*
 * Finds up to two character-art image URLs for a movie or series. Fresh copies come from the
 * journal cache; otherwise they are fetched from fanart.tv on the IO dispatcher. Every fetch is
 * cached with its fetch time, including one that failed.
 */
package app.still.tracker

import android.content.Context
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object Fanart {
    private const val MAX_AGE_SECONDS = 604_800L

    suspend fun characters(context: Context, journal: Journal, kind: String, stringId: String, numberId: Int?): List<String> {
        // Without a key, returns empty before any cache or network access.
        val key = RatingKeys(context).fanart() ?: return emptyList()
        // Movies key on stringId; any other kind needs numberId, and a null one returns empty.
        val id = if (kind == "movie") stringId else numberId?.toString() ?: return emptyList()
        val cacheKey = "external:fanart:v1:$kind:$id"
        val cached = journal.cached(cacheKey)
        // Fetched at 1,000 and checked at 500,000 gives 499,000, under MAX_AGE_SECONDS, so a hit;
        // a missing fetchedAt reads as 0 and forces a refetch.
        if (cached != null && Instant.now().epochSecond - cached.optLong("fetchedAt") < MAX_AGE_SECONDS) return cached.rows("characters").mapNotNull { it.string("url") }
        val type = if (kind == "movie") "movies" else "tv"
        val characters = withContext(Dispatchers.IO) {
            try {
                // Likes that are not numbers sort as 0.
                val root = JSONObject(request("https://webservice.fanart.tv/v3/$type/$id?api_key=$key"))
                // Keep the two most liked character images served over https.
                root.optJSONArray("characterart")
                    ?.let { array -> (0 until array.length()).map { array.getJSONObject(it) } }
                    ?.filter { it.optString("url").startsWith("https://") }
                    ?.sortedByDescending { it.optString("likes").toIntOrNull() ?: 0 }
                    ?.take(2)
                    ?.map { obj("url" to it.getString("url")) }
                    .orEmpty()
            } catch (e: CancellationException) {
                // Rethrown so the coroutine stops instead of caching an empty result.
                throw e
            } catch (e: Exception) {
                emptyList()
            }
        }
        val fetchedAt = Instant.now().epochSecond
        // Stored even when empty, so a failed fetch is not retried until it ages out.
        journal.remember(cacheKey, obj("fetchedAt" to fetchedAt, "characters" to JSONArray(characters)))
        return characters.mapNotNull { it.string("url") }
    }
}
