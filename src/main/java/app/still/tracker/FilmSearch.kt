/*
 * Searches the catalog across all media types for the URL-encoded query, and returns the rows
 * under the response's items key.
 */
package app.still.tracker

import android.net.Uri
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

internal suspend fun Controls.filmSearchRows(query: String): List<JSONObject>? =
    try {
        val path = "/catalog/search?mediaType=all&q=" + Uri.encode(query)
        rows(journal.fetch(path), "items")
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (failure: Throwable) {
        // Search is best-effort: any other failure yields no results instead of crashing.
        null
    }
