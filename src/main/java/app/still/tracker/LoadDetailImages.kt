/*
 * Chooses one hero URL and an optional logo URL from the fetched JSON, loads each present one
 * concurrently through the context's image loader, and returns their results.
 */
package app.still.tracker

import android.content.Context
import coil.imageLoader
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

// Loads the poster and the title logo in parallel.
// detailPosterUrl wins over posterUrl, which wins over backdropUrl.
internal suspend fun loadDetailImages(context: Context, fetched: JSONObject): List<Any?> =
    coroutineScope {
        val loader = context.imageLoader
        val hero = string(fetched, "detailPosterUrl") ?: string(fetched, "posterUrl")
            ?: string(fetched, "backdropUrl")
        val logoUrl = string(fetched, "titleLogoUrl")
        val pending = mutableListOf<Deferred<Any?>>()
        if (hero != null) pending += async { loadPosterImage(loader, context, hero) }
        if (logoUrl != null) pending += async { loadLogoImage(loader, context, logoUrl) }
        // Results keep start order, so with no hero the list holds only the logo result.
        pending.awaitAll()
    }
