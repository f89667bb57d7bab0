/*
 * Builds an offline catalog review from a JSON array in the app's assets, with sample watch
 * history. CatalogReview loads the cards once and wraps the navigation controls so that only
 * review routes go through. It then picks a view from the screen string: a title detail page, the
 * Today shelves, or the Explore/Library grid in ReviewCatalog, which filters by query, media type
 * and genre held in saveable state. reviewCard builds each card's route, and CatalogReview matches
 * that same route to find the detail item, so the two must stay in step.
 */
package app.still.tracker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject
import java.time.LocalDate

@Composable
fun CatalogReview(controls: Controls, screen: String) {
    val context = LocalContext.current
    // remember has no keys, so the asset is read and parsed once while this composable stays in
    // the composition; every array element must be an object or getJSONObject throws.
    val cards = remember {
        val array = JSONArray(context.assets.open("catalog.json").bufferedReader().use { it.readText() })
        List(array.length()) { array.getJSONObject(it) }
    }
    // Null means no dialog; rememberSaveable keeps a pending notice across configuration changes.
    var notice by rememberSaveable { mutableStateOf<String?>(null) }
    val showSampleNotice = {
        notice = "The catalog review uses sample watch history. Use Still to save or log a title."
    }
    // Only the review screens open; any other route shows the sample-history notice.
    val guardedControls = controls.copy(open = { route ->
        if (route in listOf("Today", "Library", "Explore", "Account", "Updates") ||
            route.startsWith("catalog-review/") || route == "Your reviews"
        ) {
            // An allowed route goes to the real controls unchanged.
            controls.open(route)
        } else {
            showSampleNotice()
        }
    })
    if (screen.startsWith("catalog-review/")) {
        // Matches the route that reviewCard builds, such as "catalog-review/series/42" for
        // mediaType "series" and externalId "42"; if no card matches, the early return also skips
        // the notice dialog below.
        val item = cards.firstOrNull { reviewCard(it).route == screen } ?: return
        ReviewDetail(guardedControls, item)
    } else {
        // Only the Library screen toggles this flag; it decides whether the Library search box is
        // shown.
        var libraryExpanded by rememberSaveable { mutableStateOf(false) }
        // The header action toggles the Library search on Library and goes to Explore on any other
        // screen, passing through the guard.
        BrowseHeader(screen, guardedControls) {
            if (screen == "Library") {
                libraryExpanded = !libraryExpanded
            } else {
                guardedControls.open("Explore")
            }
        }
        when (screen) {
            "Today" -> {
                // Featured titles are the first three cards with a poster, in asset order; the
                // film and series shelves below leave them out, but Recently released does not.
                val featured = cards.filter { it.localArt("posterFile") != null }.take(3)
                FeaturedCarousel(featured.map { reviewCard(it) }, guardedControls.open)
                // Release dates come from the enriched snapshots, not from the raw asset cards.
                val snapshots = cards.map { ReviewSnapshots.INSTANCE.enrich(context, it) }
                val released = snapshots
                    .filter { snapshot ->
                        val date = snapshot.string("firstReleaseDate")
                        // Compares strings with today's ISO form, so the order is right only for
                        // dates stored as yyyy-MM-dd; a date equal to today counts as released.
                        date != null && date <= LocalDate.now().toString()
                    }
                    .sortedByDescending { it.string("firstReleaseDate") }
                    .take(6)
                if (released.isNotEmpty()) {
                    SectionHeader("Recently released")
                    FilmShelf(
                        released.map { snapshot ->
                            val release = releaseCard(snapshot)
                            // Keeps the review card's title, art and route, but takes the caption
                            // lines from the release card.
                            reviewCard(snapshot).copy(caption = release.caption, supporting = release.supporting)
                        },
                        guardedControls.open,
                    )
                }
                val films = cards.filter { !isSeries(it) && it !in featured }
                if (films.isNotEmpty()) {
                    SectionHeader("Films to try")
                    FilmShelf(films.map { reviewCard(it) }, guardedControls.open)
                }
                val series = cards.filter { isSeries(it) && it !in featured }
                if (series.isNotEmpty()) {
                    SectionHeader("Series to try")
                    // reviewCard with true prefers backdrop art and falls back to the poster.
                    FilmShelf(series.map { reviewCard(it, true) }, guardedControls.open, true, true)
                }
            }
            "Explore", "Library" -> ReviewCatalog(guardedControls, cards, screen == "Library", libraryExpanded)
        }
        Text(
            "Offline catalog review \u00b7 Sample watch history",
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
    // A local copy lets the compiler treat the message as non-null inside the dialog's text
    // lambda.
    val message = notice
    if (message != null) {
        AlertDialog(
            onDismissRequest = { notice = null },
            confirmButton = {
                TextButton(onClick = { notice = null }) {
                    Text("Close")
                }
            },
            title = { Text("Catalog review") },
            text = { Text(message) }
        )
    }
}

@Composable
private fun ReviewCatalog(
    controls: Controls,
    cards: List<JSONObject>,
    library: Boolean,
    expanded: Boolean
) {
    var query by rememberSaveable { mutableStateOf("") }
    var mediaFilter by rememberSaveable { mutableStateOf("all") }
    var selectedGenre by rememberSaveable { mutableStateOf<String?>(null) }
    var genreSheetOpen by rememberSaveable { mutableStateOf(false) }
    // Explore always shows the search box; Library shows it only after the header expands it.
    if (!library || expanded) {
        TextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(if (library) "Search library" else "Search films and series") },
            leadingIcon = { StillIcon(R.drawable.ms_search, null) },
            singleLine = true,
            shape = RoundedCornerShape(28.dp),
            colors = TextFieldDefaults.colors(
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
    }
    // Library reuses the same filter keys under other labels, so "series" shows as Watching and
    // "movie" as Watchlist; its own "watched" keeps the titles whose sample progress is complete.
    val mediaOptions = if (library) {
        listOf(Pair("all", "All"), Pair("series", "Watching"), Pair("movie", "Watchlist"), Pair("watched", "Watched"))
    } else {
        listOf(Pair("all", "All"), Pair("movie", "Films"), Pair("series", "Series"))
    }
    // Library, or Explore with a query typed, gets plain choices; Explore with no query gets the
    // genre browsing controls instead.
    if (library || query.isNotBlank()) {
        ConnectedChoices(mediaOptions, mediaFilter, { mediaFilter = it })
    } else {
        ExploreChoices(mediaFilter) { type ->
            mediaFilter = type
            // Drops a selected genre that the newly chosen media type does not offer.
            if (selectedGenre !in exploreGenres(type).keys) selectedGenre = null
        }
        val genreLabel = selectedGenre?.let { exploreGenres(mediaFilter)[it] }
        ExploreFilterRow(genreLabel, null, "popular", null, false, { selectedGenre = null }) { genreSheetOpen = true }
        if (selectedGenre == null) {
            // Shows the first eight genres in the map's iteration order; tapping one selects it,
            // and the tiles hide once a genre is chosen.
            GenreTiles(
                exploreGenres(mediaFilter).entries.take(8).associateBy({ it.key }, { it.value }),
                { _ -> null }
            ) { key, _ -> selectedGenre = key }
        }
    }
    if (genreSheetOpen) {
        // Only offer genres that at least one title of the current media type has.
        val availableGenres = exploreGenres(mediaFilter).filter { (_, label) ->
            cards.any { item ->
                (mediaFilter == "all" || mediaFilter == (if (isSeries(item)) "series" else "movie")) &&
                    item.optJSONArray("genres")?.let { genres ->
                        (0 until genres.length()).any { index -> genres.optString(index).equals(label, ignoreCase = true) }
                    } == true
            }
        }
        // The sheet offers only the genres found above; picking one selects it and closes the
        // sheet.
        ExploreFilterSheet(
            controls,
            "genre",
            mediaFilter,
            null,
            selectedGenre,
            false,
            false,
            { genreSheetOpen = false },
            {},
            availableGenres
        ) { key, _ ->
            selectedGenre = key
            genreSheetOpen = false
        }
    }
    // Three filters run in turn: title, media type, then genre. The query is trimmed and matched
    // without case, so " night " matches "The Night Shift". The title filter is skipped while
    // Library is collapsed, since no search box is shown then.
    val visible = cards
        .filter { item -> (library && !expanded) || item.getString("title").contains(query.trim(), ignoreCase = true) }
        .filter { item -> mediaFilter == "all" || mediaFilter == (if (isSeries(item)) "series" else "movie") || (mediaFilter == "watched" && item.sampleProgress() == 1f) }
        .filter { item ->
            val genreLabel = selectedGenre?.let { exploreGenres(mediaFilter)[it] }
            // The genre applies only when the query is blank, so typing a search ignores a genre
            // that is still selected.
            if (genreLabel != null && query.isBlank()) {
                val genres = item.optJSONArray("genres")
                genres != null && (0 until genres.length()).any { genres.optString(it).equals(genreLabel, ignoreCase = true) }
            } else {
                true
            }
        }
    if (visible.isEmpty()) {
        EmptyState(R.drawable.ms_search, "No matching titles", "Try another spelling, or clear a filter.")
    } else if (library && mediaFilter == "all") {
        val watching = visible.filter { isSeries(it) }
        if (watching.isNotEmpty()) {
            SectionHeader("Watching")
            watching.forEach { item ->
                val card = reviewCard(item)
                Group {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            Text(card.title, fontWeight = FontWeight.SemiBold)
                            // Every series shows the same fixed sample next-episode text.
                            Text("Season 1 \u00b7 Episode 2 next", style = MaterialTheme.typography.bodySmall)
                        }
                        IconButton(onClick = { card.route?.let { controls.open(it) } }) {
                            StillIcon(R.drawable.ms_next, "Open ${card.title}")
                        }
                    }
                    // Every series shows the same fixed sample progress of 1 of 9.
                    WatchProgress(1, 9)
                }
            }
        }
        SectionHeader("Watchlist")
        // The Watchlist uses a fixed three-column grid, while other views adapt their column
        // count.
        PosterGrid(visible.filter { !isSeries(it) }.map { reviewCard(it) }, controls.open, 3)
    } else {
        // Only Explore gets a section header, which changes once a query is typed.
        if (!library) SectionHeader(if (query.isBlank()) "Browse titles" else "Search results")
        PosterGrid(visible.map { reviewCard(it) }, controls.open, adaptiveColumns())
    }
}

@Composable
private fun ReviewDetail(controls: Controls, item: JSONObject) {
    val context = LocalContext.current
    // The enriched snapshot is rebuilt only when the context or item changes.
    val snapshot = remember(context, item) { ReviewSnapshots.INSTANCE.enrich(context, item) }
    // Logo lookup order: the bundled asset first, then snapshot artwork, then the snapshot's
    // remote URL.
    val logo = item.localArt("logoFile")
        ?: ReviewSnapshots.INSTANCE.artwork(snapshot, "titleLogoFile", "title-logos")
        ?: snapshot.string("titleLogoUrl")
    val facts = rememberFilmFacts(controls, snapshot)
    TitlePage(
        snapshot,
        item.localArt("posterFile"),
        item.localArt("backdropFile"),
        controls.back,
        logo,
        route = reviewCard(item).route
    ) {
        TitleViewingActions(controls, snapshot)
        TitleSynopsis(snapshot.string("overview"), snapshot.optJSONObject("details")?.string("tagline"))
        TitleRatings(controls, snapshot, facts)
        // The episode list appears only for series.
        if (isSeries(snapshot)) PublicEpisodes(controls, snapshot)
        TitleCredits(snapshot)
        FilmNotes(facts)
        PaletteStrip()
        EditorialReviews(snapshot)
        val route = reviewCard(item).route
        // The personal review section needs the card's route.
        if (route != null) PersonalReview(controls, item, route)
        Text(
            "Offline catalog review \u00b7 Artwork and metadata via TMDb",
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * getJSONObject throws if a card has no identity object, so every card must have one.
 */
private fun isSeries(item: JSONObject) = item.getJSONObject("identity").string("mediaType") == "series"

fun JSONObject.localArt(key: String) = string(key)?.let { "file:///android_asset/$it" }

/**
 * A missing year falls back to "Series" or "Film"; useBackdrop prefers the backdrop and falls back
 * to the poster.
 */
fun reviewCard(item: JSONObject, useBackdrop: Boolean = false): FilmCard = FilmCard(
    item.getString("title"),
    item.string("year") ?: if (isSeries(item)) "Series" else "Film",
    if (useBackdrop) item.localArt("backdropFile") ?: item.localArt("posterFile") else item.localArt("posterFile"),
    "catalog-review/${item.getJSONObject("identity").getString("mediaType")}/${item.getJSONObject("identity").getString("externalId")}",
    item.localArt("logoFile"),
    progress = item.sampleProgress(),
    backdrop = item.localArt("backdropFile")
)

// Picks a stable sample progress for a title from its external id.
private fun JSONObject.sampleProgress(): Float? {
    // String hashCode depends only on the characters, so a title always gets the same slot.
    // Kotlin's mod takes the divisor's sign, so slot is 0 to 6 even for negative hashes: a hash of
    // -3 gives 4.
    val slot = getJSONObject("identity").getString("externalId").hashCode().mod(7)
    return if (isSeries(this)) {
        // Series slots give partial progress, none (slot 5) or complete (slot 6).
        listOf(0.12f, 0.35f, 0.5f, 0.68f, 0.85f, null, 1f)[slot]
    } else {
        // For films, even slots show as watched and odd slots show no progress, so four of the
        // seven slots are complete.
        listOf(1f, null, 1f, null, 1f, null, 1f)[slot]
    }
}
