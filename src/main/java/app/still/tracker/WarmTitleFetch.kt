/*
 * Walks the routes once each, skipping any that do not start with "title/", and maps "title/<id>"
 * to a catalog path. It preloads art from the journal's cache or from a capped number of fetches.
 */
package app.still.tracker

import android.content.Context

import kotlinx.coroutines.delay

/**
 * Preloads art for title routes. Cached titles are used directly; at most [maxFetch]
 * uncached titles are fetched, each followed by a short pause. Failed fetches are skipped.
 */
internal suspend fun warmTitleFetch(
    routes: List<String>,
    controls: Controls,
    context: Context,
    maxFetch: Int,
) {
    var fetched = 0
    for (route in routes.distinct()) {
        if (!route.startsWith("title/")) continue
        val titlePath = "/catalog/titles/${route.substringAfter("title/")}"
        val cached = controls.journal.cached(titlePath)
        if (cached != null) {
            preloadTitleArt(context, cached)
            continue
        }
        // The cap counts fetch attempts, not successes, and cached hits never use it; with
        // maxFetch 0 only cached titles are warmed.
        if (fetched >= maxFetch) continue
        fetched += 1
        val detail =
            try {
                controls.journal.fetch(titlePath)
            } catch (error: Throwable) {
                null
            }
        if (detail != null) preloadTitleArt(context, detail)
        delay(250)
    }
}
