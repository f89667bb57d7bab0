/*
 * Shows catalog and library titles from JSONObject data with Jetpack Compose. InfinitePosterGrid
 * pages through a catalog: the page counter is the key of a LaunchedEffect that calls loadPage,
 * appends the filtered batch and passes the whole list to onMore. LoadMoreOnScroll raises the
 * counter when the shared page scroll nears its end, and the new value starts the effect again.
 * All paging state is remembered per catalog, so a new catalog starts over at page 1. LibraryItems
 * shows the "want" and "watched" paths as a poster grid and any other path as detailed rows.
 */
package app.still.tracker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.first
import org.json.JSONObject

@Composable
fun InfinitePosterGrid(
    controls: Controls,
    catalog: String,
    filter: (JSONObject) -> Boolean,
    poster: (JSONObject) -> FilmCard = { catalogCard(it) },
    onMore: (List<JSONObject>) -> Unit,
    loadPage: suspend (Int) -> List<JSONObject>,
) {
    // Keying every remember on catalog resets page, items, loadedPages, loading and error together
    // when the catalog changes.
    var page by remember(catalog) { mutableIntStateOf(1) }
    var items by remember(catalog) { mutableStateOf(listOf<JSONObject>()) }
    // Pages already appended. The effect returns early for these, so a batch is never added twice.
    var loadedPages by remember(catalog) { mutableStateOf(setOf<Int>()) }
    var loading by remember(catalog) { mutableStateOf(false) }
    var error by remember(catalog) { mutableStateOf("") }
    // Runs on first composition and again whenever catalog or page changes.
    LaunchedEffect(catalog, page) {
        if (page in loadedPages) return@LaunchedEffect
        loading = true
        // If loadPage fails, the page is not added to loadedPages and error is set, so the
        // load-more trigger below stays hidden until reload.
        runCatching { loadPage(page) }
            .onSuccess { batch ->
                loadedPages = loadedPages + page
                // The filter applies to each batch, so a page can add fewer items or none. For
                // example, a batch of 20 with 5 rejected adds 15. onMore receives the whole list,
                // not only the batch.
                items = items + batch.filter(filter)
                error = ""
                onMore(items)
            }
            .onFailure { error = it.message.orEmpty() }
        loading = false
    }
    // The error view replaces the grid only while nothing has loaded. If a later page fails, the
    // items already shown stay on screen.
    if (items.isEmpty() && error.isNotEmpty()) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(error)
            TextButton(onClick = { controls.reload() }) { Text("Retry") }
        }
        return
    }
    PosterGrid(items.map { poster(it) }, controls.open, adaptiveColumns(), true)
    // Paging goes one page at a time. When page 3 has loaded, the trigger sets page 4, and the
    // effect loads it.
    if (loading) Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(Modifier.size(26.dp)) }
    else if (error.isEmpty() && page in loadedPages) LoadMoreOnScroll(page) { page += 1 }
}

@Composable
fun LibraryItems(controls: Controls, items: List<JSONObject>, path: String) {
    // These two paths show a plain poster grid with badges cleared. Every other path shows rows
    // with state.
    if (setOf("want", "watched").contains(path)) {
        PosterGrid(
            items.map { catalogCard(it.getJSONObject("title")).copy(badge = null) },
            controls.open,
            adaptiveColumns(),
            false,
        )
        return
    }
    Column(Modifier.quietEnter(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        val colors = MaterialTheme.colorScheme
        items.forEachIndexed { index, item ->
            val title = item.getJSONObject("title")
            val state = item.getJSONObject("state")
            // Only the first and last rows get the large outer corners
            val top = if (index == 0) 24.dp else 6.dp
            val bottom = if (index == items.lastIndex) 24.dp else 6.dp
            // optInt gives 0 for a missing count, which hides both the counter chip and the
            // progress bar.
            val watchedCount = state.optInt("watchedCount")
            val knownCount = state.optInt("knownCount")
            Row(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(top, top, bottom, bottom))
                    .background(colors.surfaceContainerHigh)
                    .bouncyClickable(scale = 0.985f) { controls.open(titleRoute(title)) }
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Artwork(
                    catalogCard(title),
                    Modifier.width(48.dp).aspectRatio(2f / 3f).clip(RoundedCornerShape(10.dp)),
                    badges = false,
                )
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            title.getString("title"),
                            Modifier.weight(1f),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // The chip appears only for series where both counts are positive, for
                        // example "3/10".
                        if (title.optJSONObject("identity")?.string("mediaType") == "series" && (watchedCount > 0 && knownCount > 0)) {
                            Text(
                                "$watchedCount/$knownCount",
                                Modifier
                                    .clip(RoundedCornerShape(50))
                                    .background(colors.secondaryContainer)
                                    .padding(horizontal = 8.dp, vertical = 2.dp),
                                color = colors.onSecondaryContainer,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                    val next = state.optJSONObject("nextEpisode")
                    // A nextEpisode entry takes priority. Without one, getString requires a
                    // "label" field in state and throws JSONException if it is absent.
                    val label = if (next == null) state.getString("label") else episodeLabel(next) + " next"
                    Text(
                        label,
                        color = colors.onSurfaceVariant,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // Same condition as the counter chip, so the chip and the progress bar always
                    // appear together.
                    if (title.optJSONObject("identity")?.string("mediaType") == "series") {
                        if (watchedCount > 0 && knownCount > 0) {
                            WatchProgress(watchedCount, knownCount)
                        }
                    }
                }
                StillIcon(R.drawable.ms_next, size = 18.dp, tint = colors.onSurfaceVariant)
            }
        }
    }
}

/** Calls [load] once the page scroll gets close to its end; restarts whenever [key] changes. */
@Composable
private fun LoadMoreOnScroll(key: Int, load: () -> Unit) {
    // With no LocalPageScroll the effect returns at once and load is never called, yet the spinner
    // below still shows.
    val scroll = LocalPageScroll.current
    LaunchedEffect(scroll, key) {
        if (scroll == null) return@LaunchedEffect
        // snapshotFlow re-reads the scroll state as it changes, and first suspends until less than
        // 1600 pixels remain. For example, maxValue 5000 and value 3500 leave 1500, so load fires.
        // Content shorter than the viewport has maxValue 0 and loads the next page at once. After
        // one load the effect ends until key changes.
        snapshotFlow { scroll.maxValue - scroll.value < 1600 }.first { it }
        load()
    }
    Box(Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(40.dp))
    }
}
