/*
 * Renders a title's detail screen: detailBody chooses between the plain action set, a sign-in
 * prompt and a progress-backed tracked view, then shows the credits, notes, reviews and
 * similar-titles panel one frame later. The header and actions are built once as composable
 * lambdas, so several branches can draw the same content, and Remote can draw it as its fallback.
 * Episodes keeps the season, page and spoiler-reveal choices in saveable state. Its keys reset the
 * page and reveal when the season changes, and the paged episode request is built from them.
 * EpisodeTicks draws watched progress.
 */
@file:JvmName("TitlesKt")
package app.still.tracker

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import org.json.JSONObject
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow
import kotlinx.coroutines.flow.first
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import java.util.Locale
import android.net.Uri
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import androidx.compose.material3.OutlinedButton
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Surface

@Composable
private fun detailBody(controls: Controls, internalId: String?, id: String, identity: JSONObject, titleJson: JSONObject, facts: JSONObject?, series: Boolean) {
    val header: @Composable () -> Unit = { DetailHeader(titleJson, controls, facts) }
    val content: @Composable () -> Unit = { DetailActions(controls, titleJson, header, series) }
    // Branch order matters. With the hosted test catalog enabled, the sign-in checks are skipped.
    // A missing journal owner adds a sign-in button under the actions. Only a signed-in view with
    // an internal id fetches progress, with the plain content given to Remote as its fallback.
    if (HostedTestCatalog.enabled) content()
    else if (controls.journal.owner == null) {
        content()
        Button(
            onClick = { signInAction(controls) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = ScreenPadding)
        ) { SignInPrompt(series) }
    }
    else if (internalId == null) content()
    else Remote(controls, "/me/titles/$internalId/progress", content) { progress -> TrackedState(content, controls, internalId, titleJson, header, progress) }
    // produceState starts at false and flips to true from its coroutine, so the panel is composed
    // after the first frame rather than together with the header.
    val panelVisible by produceState(false) { value = true }
    if (panelVisible) {
        Column(Modifier.quietEnter(id), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            TitleCredits(titleJson, facts)
            val backdrop = titleJson.string("backdropUrl")
            FilmNotes(
                facts,
                backdrop,
                titleJson.optJSONObject("details"),
                titleJson.getString("title"),
                titleJson.optJSONObject("identity")?.string("externalId").orEmpty(),
                titleJson.optInt("runtimeMinutes"),
                series,
                controls.open
            )
            EditorialReviews(titleJson)
            if (Features.RATINGS_AND_REVIEWS) PersonalReview(controls, titleJson, titleRoute(titleJson))
            SimilarShelf(controls, titleJson)
        }
    }
    // getString throws if the identity has no provider. The attribution line appears only for the
    // tmdb provider.
    if (identity.getString("provider") == "tmdb") Text(
        "Metadata and artwork from TMDb. Still is not endorsed or certified by TMDb.",
        Modifier.padding(top = 8.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
}

@Composable
private fun DetailHeader(titleJson: JSONObject, controls: Controls, facts: JSONObject?) {
    val tagline = titleJson.optJSONObject("details")?.string("tagline")
    TitleSynopsis(titleJson.string("overview"), tagline)
    TitleRatings(controls, titleJson, facts)
}

@Composable
private fun DetailActions(controls: Controls, titleJson: JSONObject, header: @Composable () -> Unit, series: Boolean) {
    // header is the one built in detailBody, so the synopsis and ratings are drawn below the
    // viewing actions. Public episodes follow only when series is true.
    TitleViewingActions(controls, titleJson)
    header()
    if (series) PublicEpisodes(controls, titleJson)
}

private fun signInAction(controls: Controls) {
    controls.open("Sign in")
}

@Composable
private fun SignInPrompt(series: Boolean) {
    if (series) Text("Sign in to track episodes")
    else Text("Sign in to track watches")
}

@Composable
private fun TrackedState(actions: @Composable () -> Unit, controls: Controls, internalId: String, titleJson: JSONObject, header: @Composable () -> Unit, progress: JSONObject) {
    // isNull is true for a missing key as well as for JSON null. So an absent revision yields
    // null, and an absent removed_at counts the same as a null one.
    val revision = if (progress.isNull("revision")) null else progress.optInt("revision")
    val removedAt = progress.isNull("removed_at")
    // Only a record with a revision and a null or missing removed_at gets the tracked view. For
    // example, revision 3 with removed_at set falls back to the plain actions.
    if (revision == null || !removedAt) actions()
    else TrackedTitle(controls, internalId, revision, titleJson, progress, header)
}

// Long seasons get one continuous bar; shorter ones get a tick per episode.
@Composable
private fun EpisodeTicks(watches: Int, total: Int) {
    val colors = MaterialTheme.colorScheme
    // filled animates toward watches, so the bar width or tick colours change gradually when the
    // count moves.
    val filled by animateIntAsState(watches, label = "Episodes watched")
    // Above 60 episodes the bar width is filled/total, so 30 of 120 fills a quarter. total is
    // positive in this branch, so the division is always defined.
    if (total > 60) {
        Box(Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(50)).background(colors.surfaceContainerHighest)) {
            Box(Modifier.fillMaxWidth(filled.toFloat() / total).fillMaxHeight().clip(RoundedCornerShape(50)).background(colors.primary))
        }
    } else {
        // More than 24 episodes get thinner, tighter ticks. A total of 0 draws an empty row.
        Row(
            Modifier.fillMaxWidth().height(if (total > 24) 10.dp else 14.dp),
            horizontalArrangement = Arrangement.spacedBy(if (total > 24) 2.dp else 4.dp)
        ) {
            for (index in 0 until total) {
                Box(
                    Modifier.weight(1f).fillMaxHeight().clip(RoundedCornerShape(50))
                        .background(if (index < filled) colors.primary else colors.surfaceContainerHighest)
                )
            }
        }
    }
}

@Composable
private fun Episodes(controls: Controls, title: String, series: JSONObject, revision: Int, initialSeason: Int?, nextEpisodeId: String?, identity: JSONObject) {
    val episodeTitle = series.getString("title")
    // initialSeason defaults to 1, and the state is kept per title.
    val season = rememberSaveable(title) { episodeSelection(initialSeason) }
    // Keying on the season number resets the page to 1 whenever the selected season changes.
    val page = rememberSaveable(title, seasonNumber(season)) { mutableIntStateOf(1) }
    val defaultReveal = controls.journal.cached("/me/profile")?.optString("spoiler_preference") == "show"
    // Reveal starts from the cached profile preference. It resets on a new title, a new season or
    // a changed preference. Without a cached profile it starts hidden.
    val revealSpoilers = rememberSaveable(title, seasonNumber(season), defaultReveal) { mutableStateOf(defaultReveal) }
    val episodeCount = series.optInt("episodeCount")
    // The count is passed only when positive, so a zero or missing episodeCount shows no number.
    SectionHeader("Episodes", episodeCount.takeIf { it > 0 }) { episodesSpoilerToggle(revealSpoilers) }
    // Each combination of season, page and reveal gives a distinct request path, always with 40
    // episodes per page. The provider's public episode list is the fallback content.
    Remote(
        controls,
        "/me/titles/$title/episodes?season=${seasonNumber(season)}&page=${page.intValue}&pageSize=40&reveal=${revealSpoilers.value}",
        { providerPublicEpisodes(identity, controls, series, season) }
    ) { episodes ->
        seasonContent(series, season, revealSpoilers, controls, identity, title, page, nextEpisodeId, revision, episodeTitle, episodes)
    }
}

private fun episodeSelection(initialSeason: Int?): MutableIntState = mutableIntStateOf(initialSeason ?: 1)

private fun seasonNumber(season: MutableIntState): Int = season.intValue

@Composable
private fun episodesSpoilerToggle(spoilerReveal: MutableState<Boolean>) {
    SpoilerToggle(spoilerReveal.value, { toggleSpoilerAction(spoilerReveal) })
}

private fun toggleSpoilerAction(spoilerReveal: MutableState<Boolean>) {
    spoilerReveal.value = !spoilerReveal.value
}

@Composable
private fun providerPublicEpisodes(identity: JSONObject, controls: Controls, series: JSONObject, season: MutableIntState) {
    // Public episodes for the selected season appear only for the tmdb provider; otherwise the
    // fallback draws nothing.
    if (identity.string("provider") == "tmdb") PublicEpisodes(controls, series, seasonNumber(season), false)
}

/*
 * Shows catalog and library titles from JSONObject data with Jetpack Compose. InfinitePosterGrid
 * pages through a catalog: the page counter is the key of a LaunchedEffect that calls loadPage,
 * appends the filtered batch and passes the whole list to onMore. LoadMoreOnScroll raises the
 * counter when the shared page scroll nears its end, and the new value starts the effect again.
 * All paging state is remembered per catalog, so a new catalog starts over at page 1. LibraryItems
 * shows the "want" and "watched" paths as a poster grid and any other path as detailed rows.
 */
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
            items.map { catalogCard(it.getJSONObject("title")) },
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
                    showProgress = false,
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
        snapshotFlow { scroll.maxValue - scroll.value < 1600 }.first { loadMoreFlag(it) }
        load()
    }
    Box(Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(40.dp))
    }
}

/*
 * Holds the state and event helpers for a Jetpack Compose catalog search and filter screen. Each
 * piece of screen state is a MutableState or MutableIntState made by a ...State factory. It is
 * read and written only through small getter and setter wrappers, so composables and handlers
 * share the objects passed in as parameters. Typing updates a live query capped at 120 characters,
 * while submitting copies a trimmed version into a committed query. Changing the query, scope,
 * genre, service or sort restarts paging by setting page to 1 and pageGoal to 0. One string state,
 * sheet, picks the open bottom sheet: empty when closed, otherwise "tune", "genre", "service" or
 * "region".
 */
/**
 * Backs a boolean flag that starts false; toggleCatalogBoolFlag flips it through the getter and
 * setter pair.
 */
private fun catalogBoolFlagState() = mutableStateOf(false)

private fun catalogBoolFlag(s: MutableState<Boolean>) = s.value

private fun setCatalogBoolFlag(s: MutableState<Boolean>, v: Boolean) {
    s.value = v
}

private fun toggleCatalogBoolFlag(s: MutableState<Boolean>) {
    setCatalogBoolFlag(s, !catalogBoolFlag(s))
}

/**
 * Both openers route by the literal destination label passed to Controls.open.
 */
private fun openExplore(controls: Controls) {
    controls.open("Explore")
}

private fun openSignIn(controls: Controls) {
    controls.open("Sign in")
}

private fun setCatalogQuery(s: MutableState<String>, v: String) {
    s.value = v
}

private fun catalogCommittedState() = mutableStateOf("")

private fun catalogCommitted(s: MutableState<String>) = s.value

private fun setCatalogCommitted(s: MutableState<String>, v: String) {
    s.value = v
}

/**
 * Initial scope is the given provider in library mode and the literal "all" otherwise, the same
 * value selectCatalogScope checks before replacing a "recommended" sort.
 */
private fun catalogAllOrValueState(libraryMode: Boolean, provider: String) =
    mutableStateOf(if (libraryMode) provider else "all")

private fun catalogScope(s: MutableState<String>) = s.value

private fun setCatalogScope(s: MutableState<String>, v: String) {
    s.value = v
}

/**
 * The page counter starts at 1 and the pageGoal counter below starts at 0, the same values every
 * reset writes.
 */
private fun catalogPageState() = mutableIntStateOf(1)

private fun catalogPage(s: MutableIntState) = s.intValue

private fun setCatalogPage(s: MutableIntState, v: Int) {
    s.intValue = v
}

private fun catalogPageGoalState() = mutableIntStateOf(0)

private fun catalogPageGoal(s: MutableIntState) = s.intValue

private fun setCatalogPageGoal(s: MutableIntState, v: Int) {
    s.intValue = v
}

/**
 * Sort starts at "popular", which the filter indicator and the reset helpers treat as the default.
 */
private fun catalogPopularState() = mutableStateOf("popular")

private fun catalogSort(s: MutableState<String>) = s.value

private fun setCatalogSort(s: MutableState<String>, v: String) {
    s.value = v
}

private fun catalogSheetState() = mutableStateOf("")

private fun catalogSheet(s: MutableState<String>) = s.value

private fun setCatalogSheet(s: MutableState<String>, v: String) {
    s.value = v
}

/**
 * The three nullable states hold the genre id, the service and the country the service was
 * chosen for; null means nothing is selected.
 */
private fun catalogGenreState() = mutableStateOf<String?>(null)

private fun catalogGenre(s: MutableState<String?>) = s.value

private fun setCatalogGenre(s: MutableState<String?>, v: String?) {
    s.value = v
}

private fun catalogServiceState() = mutableStateOf<String?>(null)

private fun catalogService(s: MutableState<String?>) = s.value

private fun setCatalogService(s: MutableState<String?>, v: String?) {
    s.value = v
}

private fun catalogServiceCountryState() = mutableStateOf<String?>(null)

private fun catalogServiceCountry(s: MutableState<String?>) = s.value

private fun setCatalogServiceCountry(s: MutableState<String?>, v: String?) {
    s.value = v
}

/**
 * selectCatalogCountry writes later changes back through rememberBrowseCountry, but only when the
 * journal has no owner. It is null while no country is known.
 */
private fun catalogCountryState(controls: Controls) = mutableStateOf(controls.journal.browseCountry())

private fun catalogCountry(s: MutableState<String?>) = s.value

private fun setCatalogCountry(s: MutableState<String?>, v: String) {
    s.value = v
}

private fun submitCatalogQuery(
    query: MutableState<String>,
    committed: MutableState<String>,
    page: MutableIntState,
    pageGoal: MutableIntState,
) {
    // Trims before committing, so "  cat " becomes "cat", then restarts paging so results begin
    // again from the first page.
    setCatalogCommitted(committed, catalogQuery(query).trim())
    setCatalogPage(page, 1)
    setCatalogPageGoal(pageGoal, 0)
}

@Composable
private fun CatalogSearchField(
    libraryMode: Boolean,
    colors: ColorScheme,
    query: MutableState<String>,
    onSearch: () -> Unit,
    genre: MutableState<String?>,
    service: MutableState<String?>,
    sort: MutableState<String>,
    committed: MutableState<String>,
    page: MutableIntState,
    pageGoal: MutableIntState,
    sheet: MutableState<String>,
) {
    // The filter button is highlighted only outside library mode when a genre or service is chosen
    // or sort is not "popular". For example, genre null, service null and sort "recommended" gives
    // true, while any state in library mode gives false.
    val filterActive = !(libraryMode || catalogGenre(genre) == null &&
        catalogService(service) == null && catalogSort(sort) == "popular")
    // Clear button while there is text, else the filter button outside library and hosted-test modes
    val trailingIcon: (@Composable () -> Unit)? =
        if (catalogQuery(query).isNotEmpty() || catalogCommitted(committed).isNotEmpty()) {
            { CatalogClearButton(query, committed, page, pageGoal) }
        } else if (!libraryMode && !HostedTestCatalog.enabled) {
            { CatalogFilterButton(sheet, filterActive, colors) }
        } else {
            // There is no trailing icon in library or hosted-test mode when both the live and
            // committed query are empty.
            null
        }
    // Edits go through onCatalogQueryChange, which caps the length, and the IME search action goes
    // through runCatalogSearch rather than calling onSearch directly.
    TextField(
        value = catalogQuery(query),
        onValueChange = { onCatalogQueryChange(query, it) },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { CatalogSearchPlaceholder(libraryMode) },
        leadingIcon = {
            StillIcon(R.drawable.ms_search, "Search", 18.dp, LocalContentColor.current)
        },
        trailingIcon = trailingIcon,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { runCatalogSearch(onSearch, query) }),
        singleLine = true,
        shape = RoundedCornerShape(28.dp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = colors.surfaceContainerHigh,
            unfocusedContainerColor = colors.surfaceContainer,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}

@Composable
private fun CatalogClearButton(
    query: MutableState<String>,
    committed: MutableState<String>,
    page: MutableIntState,
    pageGoal: MutableIntState,
) {
    // Clearing empties both the live and committed query, so the field and the results stay in
    // step, and restarts paging.
    IconButton(onClick = { clearCatalogQuery(query, committed, page, pageGoal) }) {
        StillIcon(R.drawable.ms_close, "Clear", 18.dp, LocalContentColor.current)
    }
}

private fun clearCatalogQuery(
    query: MutableState<String>,
    committed: MutableState<String>,
    page: MutableIntState,
    pageGoal: MutableIntState,
) {
    setCatalogQuery(query, "")
    setCatalogCommitted(committed, "")
    setCatalogPage(page, 1)
    setCatalogPageGoal(pageGoal, 0)
}

@Composable
private fun CatalogFilterButton(sheet: MutableState<String>, active: Boolean, colors: ColorScheme) {
    // The filter button opens the same "tune" sheet as the sort pill.
    IconButton(onClick = { openFilterTuneSheet(sheet) }) {
        CatalogFilterIcon(active, colors)
    }
}

private fun openFilterTuneSheet(sheet: MutableState<String>) {
    setCatalogSheet(sheet, "tune")
}

@Composable
private fun CatalogFilterIcon(active: Boolean, colors: ColorScheme) {
    // When active, the circle is filled with primaryContainer and the icon is tinted
    // onPrimaryContainer; when inactive, they use surfaceContainerHighest and onSurfaceVariant.
    Box(
        Modifier.size(36.dp).clip(CircleShape)
            .background(if (active) colors.primaryContainer else colors.surfaceContainerHighest),
        contentAlignment = Alignment.Center,
    ) {
        StillIcon(
            R.drawable.ms_filter,
            "Filter and sort",
            18.dp,
            if (active) colors.onPrimaryContainer else colors.onSurfaceVariant,
        )
    }
}

// Searches with an empty query, or with at least two non-blank characters
private fun KeyboardActionScope.runCatalogSearch(onSearch: () -> Unit, query: MutableState<String>) {
    // A blank query such as "   " searches, "a" trims to length 1 and is ignored, and " ab " trims
    // to length 2 and searches.
    if (catalogQuery(query).isBlank() || catalogQuery(query).trim().length >= 2) {
        onSearch()
    }
}

private fun onCatalogQueryChange(query: MutableState<String>, value: String) {
    // Text longer than 120 characters is cut, keeping the first 120.
    setCatalogQuery(query, value.take(120))
}

@Composable
private fun CatalogSearchPlaceholder(libraryMode: Boolean) {
    Text(if (libraryMode) "Search library" else "Search films and series")
}

private fun selectCatalogScope(
    scope: MutableState<String>,
    page: MutableIntState,
    pageGoal: MutableIntState,
    sort: MutableState<String>,
    genre: MutableState<String?>,
    value: String,
) {
    setCatalogScope(scope, value)
    setCatalogPage(page, 1)
    setCatalogPageGoal(pageGoal, 0)
    // Switching to scope "all" replaces a "recommended" sort with "popular"; other scopes keep
    // their sort.
    if (catalogScope(scope) == "all" && catalogSort(sort) == "recommended") {
        setCatalogSort(sort, "popular")
    }
    // A genre id not offered by the new scope's exploreGenres map is dropped; a null genre also
    // reaches this branch and stays null.
    if (catalogGenre(genre) !in exploreGenres(catalogScope(scope)).keys) {
        setCatalogGenre(genre, null)
    }
}

private fun clearWith(onChange: (String) -> Unit) {
    // Passes the empty string to the callback, the same value that clears the query state.
    onChange("")
}

@Composable
private fun CatalogShowAllLabel(scope: MutableState<String>) {
    // Capitalizes only the first character with Locale.ROOT, so scope "all" shows "Show all · All"
    // whatever the device language.
    val label = catalogScope(scope).replaceFirstChar { it.uppercase(Locale.ROOT) }
    Text("Show all · $label")
}

private fun catalogExpandedState() = mutableStateOf(false)

private fun catalogExpanded(s: MutableState<Boolean>) = s.value

private fun setCatalogExpanded(s: MutableState<Boolean>, v: Boolean) {
    s.value = v
}

/**
 * Removes the genre filter and restarts paging, like the other single-filter clear helpers.
 */
private fun clearCatalogGenre(genre: MutableState<String?>, page: MutableIntState, pageGoal: MutableIntState) {
    setCatalogGenre(genre, null)
    setCatalogPage(page, 1)
    setCatalogPageGoal(pageGoal, 0)
}

private fun clearCatalogServices(
    service: MutableState<String?>,
    serviceCountry: MutableState<String?>,
    page: MutableIntState,
    pageGoal: MutableIntState,
) {
    // The service and its country are cleared together, so no country is left without its service.
    setCatalogService(service, null)
    setCatalogServiceCountry(serviceCountry, null)
    setCatalogPage(page, 1)
    setCatalogPageGoal(pageGoal, 0)
}

private fun resetCatalogSort(sort: MutableState<String>, page: MutableIntState, pageGoal: MutableIntState) {
    setCatalogSort(sort, "popular")
    setCatalogPage(page, 1)
    setCatalogPageGoal(pageGoal, 0)
}

/**
 * Opens any sheet by name; the named openers write the fixed strings "tune", "genre", "service"
 * and "region".
 */
private fun openCatalogSheet(sheet: MutableState<String>, name: String) {
    setCatalogSheet(sheet, name)
}

@Composable
private fun catalogGenreArt(scope: MutableState<String>, genre: String): GenreArt? =
    genreArt(catalogScope(scope), genre)

/**
 * Flips the expanded flag, which starts false from catalogExpandedState.
 */
private fun toggleCatalogExpanded(s: MutableState<Boolean>) {
    setCatalogExpanded(s, !catalogExpanded(s))
}

private fun selectCatalogGenre(
    genre: MutableState<String?>,
    page: MutableIntState,
    pageGoal: MutableIntState,
    id: String,
    label: String,
) {
    setCatalogGenre(genre, id)
    setCatalogPage(page, 1)
    setCatalogPageGoal(pageGoal, 0)
}

@Composable
private fun CatalogSortPill(active: Boolean, sheet: MutableState<String>, sort: MutableState<String>) {
    // A sort key missing from getBrowseSorts falls back to the label "Popular".
    val label = getBrowseSorts()[catalogSort(sort)] ?: "Popular"
    SortPillButton(label, active, { openSortTuneSheet(sheet) })
}

private fun openSortTuneSheet(sheet: MutableState<String>) {
    setCatalogSheet(sheet, "tune")
}

private fun resetCatalogPage(page: MutableIntState, pageGoal: MutableIntState) {
    setCatalogPage(page, 1)
    setCatalogPageGoal(pageGoal, 0)
}

/**
 * An empty sheet name means no sheet is open; every close helper writes it.
 */
private fun closeTuneSheet(sheet: MutableState<String>) {
    setCatalogSheet(sheet, "")
}

private fun selectCatalogSort(onChanged: () -> Unit, sort: MutableState<String>, value: String) {
    // The new sort is stored before onChanged runs, so the callback sees the updated value.
    setCatalogSort(sort, value)
    onChanged()
}

private fun openGenreSheet(sheet: MutableState<String>) {
    setCatalogSheet(sheet, "genre")
}

private fun openServiceSheet(sheet: MutableState<String>) {
    setCatalogSheet(sheet, "service")
}

private fun resetCatalogFilters(
    onChanged: () -> Unit,
    sort: MutableState<String>,
    genre: MutableState<String?>,
    service: MutableState<String?>,
    serviceCountry: MutableState<String?>,
) {
    // Restores exactly the state the filter indicator counts as inactive: sort popular, no genre
    // and no service. The page counters are not touched here.
    setCatalogSort(sort, "popular")
    setCatalogGenre(genre, null)
    setCatalogService(service, null)
    setCatalogServiceCountry(serviceCountry, null)
    onChanged()
}

private fun closeFilterSheet(sheet: MutableState<String>) {
    setCatalogSheet(sheet, "")
}

// A changed country clears the service filters; the service sheet opens again either way
private fun selectCatalogCountry(
    controls: Controls,
    onChanged: () -> Unit,
    country: MutableState<String?>,
    service: MutableState<String?>,
    serviceCountry: MutableState<String?>,
    sheet: MutableState<String>,
    value: String,
) {
    // Reselecting the current country skips storing it, clearing the services and calling
    // onChanged.
    if (catalogCountry(country) != value) {
        setCatalogCountry(country, value)
        // The choice is kept through the journal only when the journal has no owner.
        if (controls.journal.owner == null) {
            controls.journal.rememberBrowseCountry(value)
        }
        setCatalogService(service, null)
        setCatalogServiceCountry(serviceCountry, null)
        onChanged()
    }
    setCatalogSheet(sheet, "service")
}

private fun closeRegionSheet(sheet: MutableState<String>) {
    setCatalogSheet(sheet, "")
}

private fun openRegionSheet(sheet: MutableState<String>) {
    // Opens the region sheet; choosing a country in it always returns to the service sheet.
    setCatalogSheet(sheet, "region")
}

/*
 * Builds the titles screen's library list and the request paths for its library, recommendation,
 * discover and search lists, all from Compose state holders supplied by the caller. Filter changes
 * go through catalogFilterChanged, which writes the sort, genre or service state and then notifies
 * the caller. catalogPathFor later reads those same states to choose an endpoint and its query
 * parameters. libraryContent renders the fetched JSON response and routes page changes through
 * pageResetAction.
 */
/**
 * The state that gets written depends on filterKind(sheetState), and a null value clears a genre or
 * service. Any kind other than sort, genre or service writes nothing here, but the popular
 * fallback below still applies.
 */
private fun catalogFilterChanged(
    onChanged: () -> Unit,
    sheetState: MutableState<String>,
    sortState: MutableState<String>,
    genreState: MutableState<String?>,
    serviceState: MutableState<String?>,
    countryState: MutableState<String?>,
    value: String?,
    country: String,
) {
    when (filterKind(sheetState)) {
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
    // onChanged runs before the sheet name is reset to an empty string, so the caller still sees
    // the sheet open at that moment.
    onChanged()
    setSheet(sheetState, "")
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
    pageGoalState: MutableIntState,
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
    if (isLibrary) Pager(pageNumberFrom(pageNumberState), response.optBoolean("hasMore"), { pageResetAction(pageNumberState, pageGoalState, it) })
}

private fun exploreClick(controls: Controls) {
    controls.open("Explore")
}

private fun pageSelectedAction(onSelect: (String) -> Unit, id: String) {
    onSelect(id)
}

/**
 * Choosing a page also resets the page goal to 0.
 */
private fun pageResetAction(pageNumberState: MutableIntState, pageGoalState: MutableIntState, page: Int) {
    setPageNumber(pageNumberState, page)
    setPageGoal(pageGoalState, 0)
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

/**
 * Getters and setters of the same states under the names the path builder and the handlers above
 * use: filterKind reads the open sheet (the kind of filter it picks), setSheet writes the sheet
 * (empty when a choice closes it), mediaTypeText reads the scope (a media type in Explore, a
 * status in the library), countryText the service's country, and the page pair is the page number
 * and the page goal.
 */
private fun filterKind(s: MutableState<String>) = s.value

private fun setSort(s: MutableState<String>, v: String) {
    s.value = v
}

private fun sortText(s: MutableState<String>) = s.value

private fun setGenre(s: MutableState<String?>, v: String?) {
    s.value = v
}

private fun genreText(s: MutableState<String?>) = s.value

private fun setService(s: MutableState<String?>, v: String?) {
    s.value = v
}

private fun serviceText(s: MutableState<String?>) = s.value

private fun setCountry(s: MutableState<String?>, v: String?) {
    s.value = v
}

private fun countryText(s: MutableState<String?>) = s.value

private fun setSheet(s: MutableState<String>, v: String) {
    s.value = v
}

private fun queryText(s: MutableState<String>) = s.value

private fun catalogQuery(s: MutableState<String>) = s.value

private fun mediaTypeText(s: MutableState<String>) = s.value

private fun pageNumberFrom(s: MutableIntState) = s.intValue

private fun setPageNumber(s: MutableIntState, v: Int) {
    s.intValue = v
}

private fun setPageGoal(s: MutableIntState, v: Int) {
    s.intValue = v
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
        var path = "/catalog/discover?page=$page&mediaType=${mediaTypeText(mediaTypeState)}&sort=${sortText(sortState)}"
        val genre = genreText(genreState)
        if (genre != null) path += "&genre=" + Uri.encode(genre)
        if (serviceText(serviceState) != null && countryText(countryState) != null) {
            path += "&service=" + Uri.encode(serviceText(serviceState))
            path += "&country=" + Uri.encode(countryText(countryState))
        }
        return path
    }
    // Search uses only the query, page and media type, so sort, genre and service are ignored
    // while text is entered.
    return "/catalog/search?page=$page&mediaType=${mediaTypeText(mediaTypeState)}&q=" + Uri.encode(queryText(queryState))
}

/*
 * Draws the Explore tab and the library's status lists from the state and helpers above. Every
 * piece of state is saveable, so the query, scope, filters and page survive a configuration
 * change. Explore shows the search field, the media-type choices, the active filter pills, genre
 * tiles while nothing is searched or picked, then the results, which page on as the page scrolls;
 * one sheet at a time opens over it (tune, genre, service or region). The library shows its status
 * choices, the /me/library page through libraryContent, and the history rows.
 */
/**
 * The Explore tab (library false), or the library's titles (library true) starting on the status
 * filter ("watching", "want", "watched", or "" for all). The Library shortcuts hand their status
 * over through LibraryDeepLink.filter, which a library list starts on when it is set.
 */
@Composable
fun Catalog(controls: Controls, library: Boolean, filter: String = "") {
    val colors = MaterialTheme.colorScheme
    // Read during composition, so a later shortcut restarts the status filter.
    val deepLink = if (library) LibraryDeepLink.INSTANCE.filter else null
    val query = rememberSaveable { newQueryState() }
    val committed = rememberSaveable { catalogCommittedState() }
    val scope = rememberSaveable(deepLink) { catalogAllOrValueState(library, deepLink ?: filter) }
    val page = rememberSaveable { catalogPageState() }
    val pageGoal = rememberSaveable { catalogPageGoalState() }
    val sort = rememberSaveable { catalogPopularState() }
    val sheet = rememberSaveable { catalogSheetState() }
    val genre = rememberSaveable { catalogGenreState() }
    val service = rememberSaveable { catalogServiceState() }
    val serviceCountry = rememberSaveable { catalogServiceCountryState() }
    val country = rememberSaveable { catalogCountryState(controls) }
    val expanded = rememberSaveable { catalogExpandedState() }
    val searching = rememberSaveable { catalogBoolFlagState() }
    val onChanged = { resetCatalogPage(page, pageGoal) }
    if (library) {
        // The header's search button shows and hides the library search.
        BrowseHeader("Library", controls) { toggleCatalogBoolFlag(searching) }
    } else {
        BrowseHeader("Explore", controls, !HostedTestCatalog.enabled)
    }
    if (!library || catalogBoolFlag(searching) || catalogCommitted(committed).isNotEmpty()) {
        CatalogSearchField(
            library,
            colors,
            query,
            { submitCatalogQuery(query, committed, page, pageGoal) },
            genre,
            service,
            sort,
            committed,
            page,
            pageGoal,
            sheet,
        )
    }
    if (library) {
        ConnectedChoices(
            listOf("" to "All", "watching" to "Watching", "want" to "Watchlist", "watched" to "Watched"),
            catalogScope(scope),
            { selectCatalogScope(scope, page, pageGoal, sort, genre, it) },
        )
        Remote(controls, catalogPathFor(true, committed, scope, sort, genre, service, serviceCountry, catalogPage(page))) { response ->
            libraryContent(controls, true, page, pageGoal, committed, scope, { selectCatalogScope(scope, page, pageGoal, sort, genre, it) }, response)
        }
        ListGroup { historyRows(controls) }
        return
    }
    val genreLabel = catalogGenre(genre)?.let { exploreGenres(catalogScope(scope))[it] ?: it }
    val serviceLabel = catalogService(service)?.let { id ->
        remember(id, catalogServiceCountry(serviceCountry)) { catalogServiceName(controls, id, catalogServiceCountry(serviceCountry)) }
    }
    // Trending and recommended lists can't be filtered, and recommendations need an account and a
    // media type.
    val filtered = catalogGenre(genre) != null || catalogService(service) != null
    val canRecommend = controls.journal.owner != null && catalogScope(scope) != "all" && !filtered
    ExploreChoices(catalogScope(scope)) { selectCatalogScope(scope, page, pageGoal, sort, genre, it) }
    ExploreFilterRow(
        genreLabel,
        serviceLabel,
        catalogSort(sort),
        catalogCountry(country),
        onClearGenre = { clearCatalogGenre(genre, page, pageGoal) },
        onClearService = { clearCatalogServices(service, serviceCountry, page, pageGoal) },
        onResetSort = { resetCatalogSort(sort, page, pageGoal) },
    ) { selectCatalogSort(onChanged, sort, it) }
    val browsing = catalogCommitted(committed).isBlank()
    if (browsing && catalogGenre(genre) == null) {
        val genres = exploreGenres(catalogScope(scope))
        // Eight tiles until "Show all" opens the rest.
        GenreTiles(
            if (catalogExpanded(expanded)) genres else genres.entries.take(8).associate { it.key to it.value },
            { catalogGenreArt(scope, it) },
        ) { id, label -> selectCatalogGenre(genre, page, pageGoal, id, label) }
        if (!catalogExpanded(expanded) && genres.size > 8) {
            TextButton(onClick = { toggleCatalogExpanded(expanded) }) { CatalogShowAllLabel(scope) }
        }
    }
    SectionHeader(if (browsing) "Browse titles" else "Search results", trailing = {
        if (browsing) CatalogSortPill(catalogSort(sort) != "popular", sheet, sort)
    })
    val firstPage = catalogPathLazy(false, committed, scope, sort, genre, service, serviceCountry, 1)
    InfinitePosterGrid(controls, firstPage, { true }, onMore = {}) { number ->
        val path = catalogPathLazy(false, committed, scope, sort, genre, service, serviceCountry, number)
        // A path without a page number (the recommendations) has one page only.
        if (number > 1 && path == firstPage) emptyList() else rows(controls.journal.fetch(path), "items")
    }
    when (val open = catalogSheet(sheet)) {
        "tune" -> ExploreTuneSheet(
            catalogScope(scope),
            catalogSort(sort),
            genreLabel,
            serviceLabel,
            canRecommend,
            filtered,
            { closeTuneSheet(sheet) },
            { selectCatalogSort(onChanged, sort, it) },
            { openGenreSheet(sheet) },
            { openServiceSheet(sheet) },
            { resetCatalogFilters(onChanged, sort, genre, service, serviceCountry) },
        )
        "genre", "service" -> ExploreFilterSheet(
            controls,
            open,
            catalogScope(scope),
            catalogCountry(country),
            if (open == "genre") catalogGenre(genre) else catalogService(service),
            canRecommend,
            filtered,
            { closeFilterSheet(sheet) },
            { openRegionSheet(sheet) },
        ) { id, _ -> catalogFilterChanged(onChanged, sheet, sort, genre, service, serviceCountry, id, catalogCountry(country).orEmpty()) }
        "region" -> CatalogRegionSheet(catalogCountry(country), { closeRegionSheet(sheet) }) {
            selectCatalogCountry(controls, onChanged, country, service, serviceCountry, sheet, it)
        }
    }
}

/**
 * The name of a chosen streaming service, from the service list the picker fetched (and the
 * journal cached) for that country; the id itself while no such list is cached.
 */
private fun catalogServiceName(controls: Controls, id: String, country: String?): String =
    controls.journal.cached("/catalog/services?country=$country")?.let { rows(it, "items") }
        ?.firstOrNull { it.optString("id") == id }?.optString("name") ?: id

/**
 * The region sheet: every ISO country by its name in the device language, the chosen one marked;
 * a tap reports the country code.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun CatalogRegionSheet(selected: String?, onDismiss: () -> Unit, onSelect: (String) -> Unit) {
    val colors = MaterialTheme.colorScheme
    val countries = remember {
        Locale.getISOCountries().map { it to Locale.Builder().setRegion(it).build().displayCountry }.sortedBy { it.second }
    }
    androidx.compose.material3.ModalBottomSheet(onDismissRequest = onDismiss) {
        androidx.compose.foundation.lazy.LazyColumn(
            Modifier.fillMaxWidth().heightIn(max = 500.dp).padding(start = 20.dp, end = 20.dp, bottom = 18.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            item { Subhead("Country") }
            for ((code, name) in countries) item(code) {
                val chosen = code == selected
                Surface(
                    onClick = { onSelect(code) },
                    modifier = Modifier.fillMaxWidth().heightIn(min = 52.dp),
                    shape = RoundedCornerShape(16.dp),
                    color = if (chosen) colors.secondaryContainer else Color.Transparent,
                ) {
                    Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            name,
                            Modifier.weight(1f).padding(vertical = 14.dp),
                            color = if (chosen) colors.onSecondaryContainer else colors.onSurface,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        if (chosen) StillIcon(R.drawable.ms_check, "Selected", 20.dp, colors.onSecondaryContainer)
                    }
                }
            }
        }
    }
}

/*
 * Shows one catalog title's detail screen. The title's JSON comes from the cache through
 * controls.journal and is then refetched in an effect. The fresh object replaces the shown one
 * once its artwork preload finishes or times out. With no title yet, a full-height placeholder
 * shows a back button and either a spinner or the error with a retry. With a title, a
 * certification is picked and the page goes to TitlePage and detailBody.
 */
// Detail screen of a title: loads the title's JSON through the journal, shows a
// loading or error state until it is there, then the title page. The load result
// and the error text live in state that the effect updates.

@Composable
fun Detail(controls: Controls, id: String) {
    val context = LocalContext.current
    val path = "/catalog/titles/$id"
    // Keyed on owner and path, so a change of either reseeds the state from the cache; a cache
    // miss gives null, which selects the placeholder below.
    val titleState = remember(controls.journal.owner, path) {
        mutableStateOf(controls.journal.cached(path))
    }
    val loadError = remember(path) { mutableStateOf<String?>(null) }
    // Because controls.version is a key, a change to it restarts the fetch even when owner and
    // path stay the same.
    LaunchedEffect(controls.journal.owner, path, controls.version) {
        try {
            val fresh = controls.journal.fetch(path)
            if (titleState.value == null) {
                // First load: give the artwork a short moment before the page shows.
                withTimeoutOrNull(450L) { loadDetailImages(context, fresh) }
            } else {
                // A title is already visible here, so the preload runs without a time limit while
                // the old page stays on screen.
                loadDetailImages(context, fresh)
            }
            titleState.value = fresh
            loadError.value = null
        } catch (e: CancellationException) {
            // Rethrown so that cancellation stops the coroutine instead of being shown as a load
            // error, for example when the keys change or the screen leaves composition.
            throw e
        } catch (e: Exception) {
            // Errors surface only while nothing is shown; if a cached or earlier title exists, a
            // failed refresh keeps it on screen silently.
            if (titleState.value == null) {
                // Only an HttpFailure's own message reaches the user; any other exception, or an
                // HttpFailure with a null message, gives the fixed connection text.
                loadError.value = e.message?.takeIf { e is HttpFailure } ?: "Couldn’t connect to Still."
            }
        }
    }
    val title = titleState.value
    if (title == null) {
        val screenHeight = LocalConfiguration.current.screenHeightDp
        Box(Modifier.fillMaxWidth().height(screenHeight.dp).background(CinemaDark.surface)) {
            Row(
                Modifier.fillMaxWidth().statusBarsPadding().padding(start = 12.dp, top = 4.dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    onClick = controls.back,
                    modifier = Modifier.size(48.dp),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = CinemaDark.surfaceContainerHighest.copy(alpha = 0.72f),
                        contentColor = CinemaDark.onSurface
                    )
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            }
            val error = loadError.value
            if (error != null) {
                Column(
                    Modifier.align(Alignment.Center).padding(horizontal = 32.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(error, color = CinemaDark.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
                    // Clearing the error first brings the spinner back while the reload runs.
                    TextButton(onClick = {
                        loadError.value = null
                        controls.reload()
                    }) {
                        Text("Try again")
                    }
                }
            } else {
                StillLoading(Modifier.align(Alignment.Center))
            }
        }
        // The early return keeps the code below, which needs a non-null title, off the placeholder
        // path.
        return
    }
    // getJSONObject throws if identity is missing, unlike the optJSONObject lookups below.
    val identity = title.getJSONObject("identity")
    val series = "series" == string(identity, "mediaType")
    val internalId = string(title, "internalId")
    val facts = rememberFilmFacts(controls, title)
    val details = title.optJSONObject("details")
    val certifications = details?.optJSONObject("certifications")
    // A missing browse country becomes an empty string, and uppercasing lets a lowercase code
    // match the certification keys.
    val countryCode = controls.journal.browseCountry().orEmpty().uppercase()
    // optString returns an empty string for a missing key, which the blank checks skip. The
    // fallback order is browse country, US, GB, then the first non-blank value in key order. For
    // example, country "de" with only GB "12" gives "12". The result is null when there are no
    // certifications or every value is blank.
    val certification = certifications?.let {
        it.optString(countryCode).takeIf(String::isNotBlank)
            ?: it.optString("US").takeIf(String::isNotBlank)
            ?: it.optString("GB").takeIf(String::isNotBlank)
            ?: it.keys().asSequence().mapNotNull { key -> it.optString(key).takeIf(String::isNotBlank) }.firstOrNull()
    }
    TitlePage(title, string(title, "posterUrl"), string(title, "backdropUrl"),
        onBack = controls.back,
        extraFact = certification) {
        detailBody(controls, internalId, id, identity, title, facts, series)
    }
}

/*
 * Renders one season of a tracked title as a list of episode rows, with a season picker above and
 * a pager below. Episode rows come from the listing JSON. Still images come from the listed
 * episode or a per-season lookup. Each row's status line depends on whether any queued journal
 * operation for the title is still pending. Watch changes go through controls.act and
 * controls.api, which call controls.service with named operations and pass the scope and baseline
 * on to mutated. An empty tmdb season triggers a connect request once for each title and season
 * pair while a progress bar shows.
 */
// Episode list of one season: season picker, per-episode rows and sheets, and the pager.
@Composable
internal fun seasonContent(show: JSONObject, seasonValue: MutableIntState, spoilerValue: MutableState<Boolean>, controls: Controls, identity: JSONObject, id: String, pageValue: MutableIntState, focused: String?, baseline: Int, scope: String, listing: JSONObject) {
    val listedSeasons = rows(listing, "seasons").map { it.getInt("number") }
    // The listing's season numbers and 1 through seasonCount (clamped to 0..200) are concatenated
    // without removing duplicates, so listing seasons [1, 2] with seasonCount 3 gives [1, 2, 1, 2,
    // 3].
    val loadedSeasons = listedSeasons + (1..show.optInt("seasonCount").coerceIn(0, 200)).toList()
    var season by seasonValue
    var spoilers by spoilerValue
    var page by pageValue
    SeasonControls(loadedSeasons, season, spoilers, { season = it }, { spoilers = !spoilers })
    val queued = controls.journal.operations()
    val episodes = rows(listing, "items")
    // Stills and season details can only be looked up for titles whose provider is tmdb; for any
    // other provider the key is null.
    val key = identity.string("externalId").takeIf { identity.string("provider") == "tmdb" }
    // The stills are fetched again whenever the key or the season changes. The map stays empty
    // while loading, when there is no key, or when controls.service or tvStills yields null.
    val seasonStills by produceState(emptyMap<Int, String>(), key, season) {
        value = key?.let { controls.service?.tvStills(it, season) } ?: emptyMap()
    }
    Column(Modifier.quietEnter(id to season), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        episodes.forEachIndexed { index, episode ->
            val episodeId = episode.getString("id")
            val number = episode.getInt("number")
            val watched = episode.optJSONObject("watch") != null
            // A queued operation for this title counts unless it is saved at or below the baseline revision.
            val pending = queued.any { it.title == id && (it.status != "saved" || (it.receipt?.optInt("revision") ?: 0) > baseline) }
            // The state is keyed by episodeId, so each episode has its own open or closed sheet
            // flag.
            var details by remember(episodeId) { mutableStateOf(false) }
            // Which request is sent depends on the row's current state: remove-watch or
            // mark-watched, each with the episode id, title, number and season that the queued
            // command and its label need. The trailing Unit makes the lambda a () -> Unit.
            val toggle = {
                controls.act {
                    api {
                        if (watched) controls.service?.public("remove-watch", JSONObject().put("episodeId", episodeId).put("itemId", id).put("episodeNumber", number).put("tmdbSeasonNumber", season))
                        else controls.service?.public("mark-watched", JSONObject().put("episodeId", episodeId).put("itemId", id).put("episodeNumber", number).put("tmdbSeasonNumber", season))
                    }.mutated(scope, baseline)
                }
                Unit
            }
            val markThrough = {
                controls.act {
                    api {
                        controls.service?.public("mark-through", JSONObject().put("itemId", id).put("episodeId", episodeId).put("episodeNumber", number).put("tmdbSeasonNumber", season))
                    }.mutated(scope, baseline)
                }
                Unit
            }
            if (details) {
                // Without a tmdb id the season details cannot be fetched, so the sheet shows the
                // listed episode as it is.
                val externalId = identity.string("externalId").takeIf { identity.string("provider") == "tmdb" }
                if (externalId != null) Remote(
                    controls,
                    "/catalog/seasons?id=$externalId&season=$season",
                    { EpisodeSheet(season, episode, watched, !pending && !controls.busy, { details = false }, toggle, markThrough) },
                ) { data ->
                    val match = rows(data, "episodes").firstOrNull { it.optInt("number") == number }
                    // Fill missing or blank fields of the listed episode from the season details.
                    val merged = JSONObject(episode.toString())
                    // A field is taken from the season details only when it is absent, null or an
                    // empty string. For example, a listed name "" becomes "Pilot", while a listed
                    // overview "Intro" is kept.
                    match?.keys()?.forEach { field ->
                        val existing = merged.opt(field)
                        if (!merged.has(field) || merged.isNull(field) || existing == "") merged.put(field, match.get(field))
                    }
                    EpisodeSheet(season, merged, watched, !pending && !controls.busy, { details = false }, toggle, markThrough)
                }
                else EpisodeSheet(season, episode, watched, !pending && !controls.busy, { details = false }, toggle, markThrough)
            }
            Column {
                EpisodeRow(
                    number = number,
                    title = if (spoilers) episode.string("name") else null,
                    date = when {
                        // The order of these cases sets their precedence: a pending sync hides the
                        // watched state, and watched hides "Up next".
                        pending -> "Waiting to sync"
                        watched -> "Watched"
                        episodeId == focused -> "Up next"
                        // If an air date cannot be parsed it falls through to "Air date unknown".
                        // For example, "2021-03-04" is shown in the device locale's medium date
                        // style.
                        !spoilers -> "Spoilers hidden"
                        else -> episode.string("air_date")?.let { airDate -> runCatching { LocalDate.parse(airDate).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) }.getOrNull() } ?: "Air date unknown"
                    },
                    stillUrl = episode.string("still_url") ?: episode.string("stillUrl") ?: seasonStills[number],
                    index = index,
                    count = episodes.size,
                    onOpen = { details = true },
                ) {
                    // The haptics object is read here during composition, because a
                    // CompositionLocal cannot be read inside the onToggle callback.
                    val haptics = LocalHapticFeedback.current
                    WatchedToggle(
                        watched = watched,
                        enabled = !pending && !controls.busy,
                        description = if (watched) "Remove watch for episode $number" else "Mark episode $number watched",
                        onToggle = {
                            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                            toggle()
                        },
                    )
                }
            }
        }
    }
    if (episodes.isEmpty()) {
        if (identity.string("provider") == "tmdb") {
            // Keyed by id and season, so the connect request runs once for each title and season
            // pair, and again only after either one changes.
            LaunchedEffect(id, season) {
                controls.api {
                    controls.service?.public(
                        "connect-episodes",
                        JSONObject()
                            .put("externalId", identity.string("externalId"))
                            .put("seasonNumber", season),
                    )
                }
            }
            LinearProgressIndicator(Modifier.fillMaxWidth())
            Text(
                "Connecting season $season for tracking",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        } else Text("No episodes are listed for this season.")
    }
    // A missing hasMore flag counts as false.
    Pager(page, listing.optBoolean("hasMore")) { page = it }
}

/*
 * Compose building blocks for a title tracker: a page switcher, a panel for journal operations
 * that need attention, and a "More like this" shelf built from a title's JSON. Each one draws
 * nothing when it has nothing to show. PendingChanges reads operations from controls.journal and
 * runs every journal call through controls.act, with buttons disabled while controls.busy is set.
 * For a conflicting operation it first loads the title's remote tracking state, so a retry can
 * carry the current revision.
 */
@Composable
fun Pager(page: Int, hasNext: Boolean, onPage: (Int) -> Unit) {
    // Only a lone first page is hidden. Page 1 with hasNext false shows nothing, while page 2 with
    // hasNext false still shows the row so the user can go back.
    if (page <= 1 && !hasNext) return
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        // Back is disabled at page 1, so this button never calls onPage with 0.
        OutlinedButton(onClick = { onPage(page - 1) }, enabled = page > 1) { Text("Back") }
        Text("Page $page")
        OutlinedButton(onClick = { onPage(page + 1) }, enabled = hasNext) { Text("Next") }
    }
}

/**
 * With no titleId, every operation in the journal is listed, but only those in conflict get a
 * group here.
 */
@Composable
fun PendingChanges(controls: Controls, titleId: String? = null) {
    // The whole filtered list is kept, not just the conflicts, because the undo check below looks
    // at the title's other operations.
    val operations = controls.journal.operations().filter { titleId == null || it.title == titleId }
    operations.filter { it.status == "conflict" }.forEach { operation ->
        Group {
            Text("This change didn't go through", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            Text(operation.label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            Text(
                "The title's record moved while you were away. Nothing is lost \u2014 you can try the change again or let it go.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            when (operation.status) {
                "queued", "conflict" -> {
                    if (operation.status == "conflict") {
                        // The buttons are drawn inside Remote's content lambda, so they only
                        // appear once the tracking state for this operation's title has been
                        // loaded.
                        Remote(controls, "/me/tracking?titleId=${operation.title}") { remote ->
                            val revision = remote.getJSONObject("state").optInt("revision")
                            // optInt gives 0 when the revision is missing, so both buttons stay
                            // hidden unless the server reports a positive revision, and that same
                            // revision goes to retry.
                            if (revision > 0) {
                                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                                    OutlinedButton(
                                        onClick = { controls.act { reapplyOperation(controls, operation, revision) } },
                                        enabled = !controls.busy,
                                    ) { Text("Try again") }
                                    OutlinedButton(
                                        onClick = { controls.act { discardOperation(controls, operation) } },
                                        enabled = !controls.busy,
                                    ) { Text("Let it go") }
                                }
                            }
                        }
                    } else {
                        OutlinedButton(
                            onClick = { controls.act { controls.journal.resume() } },
                            enabled = !controls.busy,
                        ) { Text("Try again") }
                    }
                }
                "saved" -> {
                    val command = operation.payload.optString("command")
                    // An undo is offered for a batch that hasn't been undone yet, or for episode and movie marks.
                    val batchId = operation.receipt?.string("batchId")?.takeIf { operation.payload.isNull("undoBatch") }
                    if (batchId != null || listOf("mark_episode", "mark_movie").contains(command)) {
                        // Undo waits until no other unsaved change for the same title is pending.
                        val enabled = !controls.busy &&
                            operations.none { it.title == operation.title && it.status != "saved" }
                        OutlinedButton(
                            onClick = { controls.act { enqueueUndoOperation(batchId, command, controls, operation) } },
                            enabled = enabled,
                        ) { Text("Undo") }
                    }
                }
                "sending" -> {
                    // Resume calls the journal directly rather than through controls.act, so it is
                    // not disabled while busy.
                    OutlinedButton(onClick = { controls.journal.resume() }) { Text("Resume") }
                }
                else -> {}
            }
        }
    }
}

@Composable
private fun SimilarShelf(controls: Controls, title: JSONObject) {
    val details = title.optJSONObject("details") ?: return
    val items = details.optJSONArray("similar") ?: return
    if (items.length() == 0) return
    // Unlike the optional lookups above, a missing identity or mediaType throws here instead of
    // hiding the shelf.
    val type = title.getJSONObject("identity").getString("mediaType")
    // Entries that are not objects or have no id are dropped. A card without a year is labelled
    // "Series" or "Film" by media type, and its route is "title/tmdb/<type>/<id>".
    val cards = (0 until items.length()).mapNotNull { index ->
        val item = items.optJSONObject(index) ?: return@mapNotNull null
        val id = item.string("id") ?: return@mapNotNull null
        FilmCard(
            item.getString("title"),
            item.string("year") ?: if (type == "series") "Series" else "Film",
            item.string("posterUrl"),
            "title/tmdb/$type/$id",
        )
    }
    // If every entry was dropped, the header is skipped too, so an empty section never appears.
    if (cards.isEmpty()) return
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        SectionHeader("More like this")
        FilmShelf(cards, controls.open)
    }
}

/*
 * Renders one tracked title as a Compose view built from two JSON objects: titleJson holds the
 * catalogue data and state holds the user's progress. TrackedTitle turns them into a status label,
 * the next aired episode, episode counts and release flags. These feed a TrackerSlot that draws
 * the main action card and a stop-tracking option. The slot goes to TitleViewingActions, then
 * header content follows, and series also get an Episodes list. Dates are compared against
 * today in the journal's watch zone, so the same data can read differently across midnight in that
 * zone.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun TrackedTitle(
    controls: Controls,
    title: String,
    revision: Int,
    titleJson: JSONObject,
    state: JSONObject,
    header: @Composable () -> Unit
) {
    // getString and getJSONObject throw if the key is missing, so titleJson must carry title and an
    // identity object with mediaType; state is only read through opt calls and may lack any key.
    val name = titleJson.getString("title")
    val identity = titleJson.getJSONObject("identity")
    val series = identity.getString("mediaType") == "series"
    val watched = state.optString("status") == "watched"
    // A change to this title is still unsaved, or was saved past the revision shown here.
    val pending = controls.journal.operations().any {
        // Example: a saved operation whose receipt revision is 7, against revision 5, still counts
        // as pending; a missing receipt counts as revision 0.
        it.title == title && (it.status != "saved" || (it.receipt?.optInt("revision") ?: 0) > revision)
    }
    val saved = !pending && !controls.busy
    val watchIntent = state.string("intent")
    // Only an episode that has already aired counts as next.
    val nextEpisode = state.optJSONObject("next_episode")
        ?.takeIf { watchIntent !in listOf("paused", "dropped") }
        ?.takeIf { ep -> ep.string("airDate")?.let {
            // A missing airDate and an unparseable one both yield false, so the episode is dropped
            // rather than crashing; an episode airing today counts as aired.
            runCatching { !LocalDate.parse(it).isAfter(LocalDate.now(controls.journal.watchZone())) }.getOrDefault(false)
        } ?: false }
    // Takes the larger of the two counts, e.g. known_count 8 and episodeCount 10 give 10; if both
    // are absent, optInt gives 0.
    val knownEpisodes = maxOf(state.optInt("known_count"), titleJson.optInt("episodeCount"))
    // Clamps the watched count into the known range: 12 watched of 10 known shows 10, and a
    // negative value shows 0. With knownEpisodes 0 the result is always 0.
    val watchedEpisodes = state.optInt("watched_count").coerceIn(0, maxOf(knownEpisodes, 0))
    // Branch order sets precedence: finished and caught up beat any intent, so a paused finished
    // series reads "Finished". A planned series with episodes already watched falls through to
    // "Watching".
    val status = when {
        !series -> if (watched) "Watched" else "On your watchlist"
        state.optBoolean("finished") -> "Finished"
        state.optBoolean("caught_up") -> "Caught up"
        watchIntent == "paused" -> "Paused"
        watchIntent == "dropped" -> "Dropped"
        watchIntent == "planned" && watchedEpisodes == 0 -> "Want to watch"
        watchedEpisodes > 0 -> "Watching"
        else -> "Not started"
    }
    val colors = MaterialTheme.colorScheme
    // An unparseable first release date becomes null, which turns off both scheduled and
    // recentRelease.
    val airDate = titleJson.string("firstReleaseDate")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
    val today = LocalDate.now(controls.journal.watchZone())
    val scheduled = airDate?.isAfter(today) == true
    // Movies only, and the window has no upper bound: a film released 30 days ago qualifies, one
    // 46 days ago does not, and a future release also qualifies.
    val recentRelease = !series && !watched && airDate != null && !airDate.isBefore(today.minusDays(45))
    var selectMode by remember { mutableStateOf(false) }
    // True only for a title with no progress and no active, paused or dropped intent; it sets
    // hasOptions and picks the cut leading shape over the plain rounded card.
    val unstarted = !watched && watchedEpisodes == 0 && watchIntent !in listOf("active", "paused", "dropped")
        && !state.optBoolean("finished") && !state.optBoolean("caught_up")
    val titleActions = TrackerSlot(
        options = { label, icon, onClick ->
            val releaseDate = LocalRegionalRelease.current ?: airDate
            Surface(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = !controls.busy,
                shape = if (unstarted) CutPillLeading else RoundedCornerShape(28.dp),
                color = colors.primaryContainer,
                contentColor = colors.onPrimaryContainer,
            ) {
                Column(
                    Modifier.padding(horizontal = 18.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(14.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            Modifier.size(44.dp).clip(CircleShape).background(colors.surface.copy(alpha = 0.35f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Icon choice: watched movies get the watched mark, recent or upcoming
                            // unwatched movies get a ticket, and everything else uses the icon
                            // supplied by the slot.
                            if (!series && watched) {
                                StillIcon(R.drawable.ms_watched, null, 22.dp)
                            } else if (recentRelease) {
                                StillIcon(R.drawable.ms_ticket, null, 22.dp)
                            } else {
                                icon()
                            }
                        }
                        Column(Modifier.weight(1f)) {
                            Text(
                                status + (nextEpisode?.let { " · S${it.getInt("seasonNumber")} E${it.getInt("number")} next" } ?: ""),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.titleMediumEmphasized,
                            )
                            // An upcoming movie shows its date instead of the action label.
                            Text(
                                when {
                                    // Example: 3 watched of 10 known with label "Watch on" plus a
                                    // service name gives "3 of 10 episodes · " followed by only
                                    // the service name.
                                    series && knownEpisodes > 0 -> "$watchedEpisodes of $knownEpisodes episodes · " +
                                        label.removePrefix("Watch on ")
                                    recentRelease && releaseDate != null -> shortRelease(releaseDate, today) + " · Tickets"
                                    // Reached only when the title is not a recent release, so this
                                    // covers future series dates; future movies are already caught
                                    // by recentRelease above.
                                    scheduled && releaseDate != null -> shortRelease(releaseDate, today, series)
                                    else -> label
                                },
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.labelMedium,
                            )
                        }
                    }
                    // Progress ticks appear only for series with a known episode count, matching
                    // the counting branch of the label above.
                    if (series && knownEpisodes > 0) EpisodeTicks(watchedEpisodes, knownEpisodes)
                }
            }
        },
        hasOptions = unstarted,
        text = { onClose ->
            Box(
                Modifier.fillMaxWidth().padding(top = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Closes the options before calling untrack with the title key, revision and
                // display name; disabled while controls is busy.
                TextButton(
                    onClick = {
                        onClose()
                        controls.untrack(title, revision, name)
                    },
                    modifier = Modifier.heightIn(min = 48.dp),
                    enabled = !controls.busy,
                    colors = ButtonDefaults.textButtonColors(contentColor = colors.error),
                ) {
                    // Series are stopped from tracking, while movies are removed.
                    Text(if (series) "Stop tracking" else "Remove")
                }
            }
        },
        optionsHeading = { _, _ ->
            Text(
                "${titleJson.getString("icon")} ${titleJson.getString("medium")} · $status",
                style = MaterialTheme.typography.headlineLarge,
            )
        },
    )
    TitleViewingActions(controls, titleJson, titleActions)
    if (selectMode) TicketSellerSheet(controls, name) { selectMode = false }
    // Runs after the viewing actions, so its content is emitted between the actions and the
    // episode list.
    header()
    if (series) {
        // The season comes from the raw next_episode, even when nextEpisode was filtered out. The
        // episode id is passed only for an aired episode on a series that is not paused or
        // dropped.
        Episodes(
            controls, title, titleJson, revision,
            state.optJSONObject("next_episode")?.optInt("seasonNumber"),
            nextEpisode?.string("id"),
            identity,
        )
    }
}

/*
 * Loads a genre's character art inside a composable, returning null first and the loaded art once
 * an asynchronous load keyed on tab and genre name finishes.
 */
/** The character art for a genre of the given catalog type; null until it has loaded. */
@Composable
private fun genreArt(type: String, genre: String): GenreArt? {
    val context = LocalContext.current
    // The catalog type picks the tab the art is loaded for.
    val tab = when (type) {
        "movie" -> "film"
        "series" -> "series"
        else -> "all"
    }
    // Uses the genre string itself when exploreGenres has no entry for it.
    val genreName = exploreGenres(type)[genre] ?: genre
    // Keying on tab and genreName resets art to null when either changes, so earlier art is not
    // shown.
    var art by remember(tab, genreName) { mutableStateOf<GenreArt?>(null) }
    // Reruns the load when either key changes, cancelling any earlier load still in progress.
    LaunchedEffect(tab, genreName) {
        art = GenreCharacters.load(context, genreName, tab)
    }
    return art
}
