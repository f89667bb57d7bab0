/*
 * Supports the onboarding screens by recording that the auth screen was seen, building a poster
 * catalog from three catalog paths, and saving the user's choices. The catalog shows cached pages
 * at once, then a background refresh replaces them. The name, genres and picked titles are stored
 * in private "onboarding" preferences.
 */
package app.still.tracker

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal fun markAuthSeen(c: Controls) {
    c.journal.markAuthSeen()
}

// Flattens the "items" of every response, keeping only titles with a poster and
// dropping repeats by their route.
private fun mergeCatalogResponses(responses: List<JSONObject>): List<JSONObject> {
    // LinkedHashSet keeps first-seen order, so when a route repeats, the earliest response wins
    // (featured before discover).
    val seen = LinkedHashSet<String>()
    val merged = ArrayList<JSONObject>()
    for (response in responses) {
        for (item in rows(response, "items")) {
            val poster = string(item, "posterUrl")
            if (poster != null && !poster.isBlank()) {
                // An item whose route can't be built is skipped instead of failing the whole
                // merge.
                val route = runCatching { titleRoute(item) }.getOrNull()
                if (route != null && seen.add(route)) {
                    merged.add(item)
                }
            }
        }
    }
    return merged
}

// Starts from the cached catalog pages and replaces them with fresh ones once loaded.
@Composable
private fun rememberOnboardingCatalog(c: Controls): List<JSONObject> {
    val paths = remember {
        listOf(
            "/catalog/featured",
            "/catalog/discover?mediaType=movie&sort=popular&page=1",
            "/catalog/discover?mediaType=series&sort=popular&page=1",
        )
    }
    var items by remember {
        // Computed once from the cache; paths with no cached entry are dropped.
        mutableStateOf(mergeCatalogResponses(paths.mapNotNull { path -> c.journal.cached(path) }))
    }
    val owner = c.journal.owner
    // Keyed on the journal owner, so the catalog is fetched again whenever the owner changes.
    LaunchedEffect(owner) {
        val fresh = withContext(Dispatchers.IO) {
            // Each failed fetch becomes null, so one broken page doesn't block the others.
            paths.mapNotNull { path -> runCatching { c.journal.fetch(path) }.getOrNull() }
        }
        val merged = mergeCatalogResponses(fresh)
        // An empty result keeps the cached items rather than blanking the screen.
        if (merged.isNotEmpty()) {
            items = merged
        }
    }
    return items
}

internal fun saveOnboarding(c: Controls, name: String, genres: List<String>, picks: List<JSONObject>) {
    val array = JSONArray()
    for (item in picks) {
        array.put(
            JSONObject()
                .put("route", titleRoute(item))
                .put("title", listCard(item).title)
        )
    }
    // apply() writes in the background; genres and picks are stored as JSON array strings.
    c.journal.appContext().getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit()
        .putString("name", name)
        .putString("genres", JSONArray(genres).toString())
        .putString("picks", array.toString())
        .apply()
}
