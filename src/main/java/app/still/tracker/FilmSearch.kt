/*
 * Searches the catalog across all media types for the URL-encoded query, and returns the rows
 * under the response's items key.
 */
package app.still.tracker

import android.net.Uri
import androidx.compose.runtime.MutableState

internal suspend fun Controls.filmSearchRows(query: MutableState<String>): List<Any>? =
    try {
        val path = "/catalog/search?mediaType=all&q=" + Uri.encode(query.value)
        rows(journal.fetch(path), "items")
    } catch (failure: Throwable) {
        // Search is best-effort: any failure yields no results instead of crashing.
        null
    }
