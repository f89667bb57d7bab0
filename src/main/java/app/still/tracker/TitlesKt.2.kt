/*
 * Builds the titles screen's library list and the request paths for its library, recommendation,
 * discover and search lists, all from Compose state holders supplied by the caller. Filter changes
 * go through catalogFilterChanged, which writes the sort, genre or service state and then notifies
 * the caller. catalogPathFor later reads those same states to choose an endpoint and its query
 * parameters. libraryContent renders the fetched JSON response and routes page changes through
 * pageResetAction.
 */
package app.still.tracker

import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.json.JSONObject

/**
 * The state that gets written depends on filterKind(kindState), and a null value clears a genre or
 * service. Any kind other than sort, genre or service writes nothing here, but the popular
 * fallback below still applies.
 */
private fun catalogFilterChanged(
    onChanged: () -> Unit,
    kindState: MutableState<String>,
    sortState: MutableState<String>,
    genreState: MutableState<String?>,
    serviceState: MutableState<String?>,
    countryState: MutableState<String?>,
    value: String?,
    country: String,
) {
    when (filterKind(kindState)) {
        "sort" -> setSort(sortState, value ?: "popular")
        "genre" -> setGenre(genreState, value)
        "service" -> {
            setService(serviceState, value)
            // Country is set and cleared together with the service. For example, choosing a
            // service stores the given country, and clearing it stores null in both. This matters
            // because catalogPathFor sends a service only when both are non-null.
            setCountry(countryState, if (value == null) null else country)
        }
    }
    // Trending and recommended lists can't be filtered, so fall back to popular.
    if ((genreText(genreState) != null || serviceText(serviceState) != null) &&
        listOf("trending", "recommended").contains(sortText(sortState))
    ) setSort(sortState, "popular")
    // onChanged runs before the query is reset to an empty string, so the caller still sees the
    // old query at that moment.
    onChanged()
    setQuery(kindState, "")
}

/**
 * Forwards every argument unchanged to catalogPathFor.
 */
private fun catalogPathLazy(isLibrary: Boolean, queryState: MutableState<String>, mediaTypeState: MutableState<String>, sortState: MutableState<String>, genreState: MutableState<String?>, serviceState: MutableState<String?>, countryState: MutableState<String?>, page: Int) =
    catalogPathFor(isLibrary, queryState, mediaTypeState, sortState, genreState, serviceState, countryState, page)

@Composable
private fun libraryContent(
    controls: Controls,
    isLibrary: Boolean,
    pageNumberState: MutableIntState,
    pageOffsetState: MutableIntState,
    queryState: MutableState<String>,
    mediaTypeState: MutableState<String>,
    onSeeAll: (String) -> Unit,
    response: JSONObject,
) {
    val list = rows(response, "items")
    // An empty list still falls through to the sections and pager below, which render nothing and
    // a pager respectively.
    if (list.isEmpty()) {
        // A search or status filter means the list is empty only because of the filter, so the
        // no-match message is shown instead of the empty-library prompt.
        if (queryText(queryState).isNotEmpty() || mediaTypeText(mediaTypeState).isNotBlank()) {
            EmptyState(
                R.drawable.ms_search,
                "No matching titles",
                "Try another spelling, or clear a filter.",
                modifier = androidx.compose.ui.Modifier
                    .padding(top = 20.dp)
                    .semantics(mergeDescendants = true) { },
            )
        } else EmptyState(
            R.drawable.ms_nav_bookmarks,
            "Your library is empty",
            "Save a film or track a series and it will live here.",
            actionText = "Explore titles",
            action = { exploreClick(controls) },
        )
    }
    // With no status filter, items are grouped into five sections in this fixed order. An item
    // whose status is not one of these keys appears in no section.
    if (mediaTypeText(mediaTypeState).isEmpty()) {
        for ((status, title) in listOf("watching" to "Watching", "want" to "Watchlist", "watched" to "Watched", "paused" to "Paused", "dropped" to "Dropped")) {
            // getJSONObject throws if an item has no "state" object. A missing status reads as ""
            // and matches no section.
            val subset = list.filter { it.getJSONObject("state").optString("status") == status }
            if (subset.isNotEmpty()) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        title,
                        Modifier.weight(1f),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // See all passes the status key, such as "want", not the visible label.
                    TextButton(onClick = { pageSelectedAction(onSeeAll, status) }) {
                        Text("See all")
                    }
                }
                LibraryItems(controls, subset, status)
            }
        }
    } else if (isLibrary) LibraryItems(controls, list, mediaTypeText(mediaTypeState))
    // hasMore is false when the response omits it.
    if (isLibrary) Pager(pageNumberFrom(pageNumberState), response.optBoolean("hasMore"), { pageResetAction(pageNumberState, pageOffsetState, it) })
}

private fun exploreClick(controls: Controls) {
    controls.open("Explore")
}

private fun pageSelectedAction(onSelect: (String) -> Unit, id: String) {
    onSelect(id)
}

/**
 * Choosing a page also resets the offset to 0.
 */
private fun pageResetAction(pageNumberState: MutableIntState, pageOffsetState: MutableIntState, page: Int) {
    setPageNumber(pageNumberState, page)
    setPage(pageOffsetState, 0)
}

@Composable
private fun historyRows(controls: Controls) {
    ListRow("Watch history", 0, 2, subtitle = "Every film and episode you've logged", iconRes = R.drawable.ms_history, onClick = { openHistory(controls) })
    ListRow("Add a private title", 1, 2, subtitle = "Track something not in the catalogue", iconRes = R.drawable.ms_add, onClick = { openManual(controls) })
}

private fun openHistory(controls: Controls) {
    controls.open("Watch history")
}

private fun openManual(controls: Controls) {
    controls.open("Manual title")
}

private fun newQueryState(): MutableState<String> {
    return mutableStateOf("")
}

private fun queryValue(state: MutableState<String>): String {
    return state.value
}

private fun catalogPathFor(
    isLibrary: Boolean,
    queryState: MutableState<String>,
    mediaTypeState: MutableState<String>,
    sortState: MutableState<String>,
    genreState: MutableState<String?>,
    serviceState: MutableState<String?>,
    countryState: MutableState<String?>,
    page: Int,
): String {
    if (isLibrary) {
        // The library path always carries q, even when it is empty, and uses a fixed page size of
        // 24.
        var path = "/me/library?page=$page&pageSize=24"
        path += "&q=" + Uri.encode(queryText(queryState))
        // The status value is appended without encoding.
        if (mediaTypeText(mediaTypeState).isNotBlank()) path += "&status=" + mediaTypeText(mediaTypeState)
        return path
    }
    // Endpoints are tried in order: library, recommendations, discover, then search.
    // Recommendations take no page parameter, so every page requests the same path.
    if (queryText(queryState).isBlank() && sortText(sortState) == "recommended")
        return "/me/recommendations?mediaType=${mediaTypeText(mediaTypeState)}"
    if (queryText(queryState).isBlank()) {
        // Example: page 2, media type "tv", sort "popular", genre "drama" and no service give
        // /catalog/discover?page=2&mediaType=tv&sort=popular&genre=drama.
        var path2 = "/catalog/discover?page=$page&mediaType=${mediaTypeText(mediaTypeState)}&sort=${sortText(sortState)}"
        val g = genreText(genreState)
        if (g != null) path2 += "&genre=" + Uri.encode(g)
        if (serviceText(serviceState) != null && countryText(countryState) != null) {
            path2 += "&service=" + Uri.encode(serviceText(serviceState))
            path2 += "&country=" + Uri.encode(countryText(countryState))
        }
        return path2
    }
    // Search uses only the query, page and media type, so sort, genre and service are ignored
    // while text is entered.
    return "/catalog/search?page=$page&mediaType=${mediaTypeText(mediaTypeState)}&q=" + Uri.encode(queryText(queryState))
}
