/*
 * Builds the Today home screen and the catalog pieces it shares with other screens: artwork with
 * watch-progress marks, horizontal shelves, poster grids, a featured carousel and a release radar.
 * JSON from journal fetches and Remote blocks is turned into FilmCard values by catalogCard and
 * releaseCard, then passed down into FilmShelf, PosterGrid and Artwork. Artwork shows a card's own
 * progress when it has one, and otherwise looks up the card's route in LocalWatchProgress, the
 * kind of map rememberWatchProgress builds. WarmTitleDetails fetches title details in the
 * background after a pause and enqueues their images through preloadTitleArt. Marking an episode
 * enqueues a journal operation, and the matching button stays disabled while that operation is
 * still pending against the card's revision.
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)
package app.still.tracker

import android.content.Context
import android.net.Uri
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularWavyProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LinearWavyProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.carousel.HorizontalMultiBrowseCarousel
import androidx.compose.material3.carousel.rememberCarouselState
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.imageLoader
import coil.request.ImageRequest
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Maps a title route to a watched fraction, and Artwork reads it only when a card has no progress
 * of its own. The default is an empty map, so without a provider no library-based marks appear.
 * Because it is a static local, providing a new map recomposes everything under the provider.
 */
val LocalWatchProgress = staticCompositionLocalOf<Map<String, Float>> { emptyMap() }

/**
 * Reads the library a page of 100 items at a time, pages 1 to 5 at most, and maps each title route
 * to a fraction. A title counts as 1 when its status is "watched" or its watched flag is set.
 * Otherwise the fraction is watchedCount / knownCount, so 3 of 10 gives 0.3. Rows with no known or
 * no watched episodes are left out. The effect reruns when the owner or refresh changes, so a
 * caller bumps refresh to force a reload.
 */
@Composable
fun rememberWatchProgress(journal: Journal, refresh: Long): Map<String, Float> {
    // State is keyed on the owner, so switching accounts starts from an empty map instead of
    // showing the previous owner's progress.
    var progress by remember(journal.owner) { mutableStateOf<Map<String, Float>>(emptyMap()) }
    LaunchedEffect(journal.owner, refresh) {
        // With no signed-in owner there is nothing to read, so the map is cleared and no request
        // is made.
        if (journal.owner == null) {
            progress = emptyMap()
            return@LaunchedEffect
        }
        try {
            val map = LinkedHashMap<String, Float>()
            var page = 1
            while (page < 6) {
                val response = journal.fetch("/me/library?page=$page&pageSize=100")
                for (row in response.rows("items")) {
                    val title = row.optJSONObject("title") ?: continue
                    val state = row.optJSONObject("state") ?: continue
                    val known = state.optInt("knownCount")
                    // maxOf(known, 0) keeps the range valid when knownCount is negative, because
                    // coerceIn throws when its upper bound is below its lower bound.
                    val watched = state.optInt("watchedCount").coerceIn(0, maxOf(known, 0))
                    val value =
                        if (state.optString("status") == "watched" || state.optBoolean("watched")) {
                            1f
                        } else if (known > 0 && watched > 0) {
                            watched.toFloat() / known
                        } else {
                            null
                        }
                    if (value != null) {
                        map[titleRoute(title)] = value
                    }
                }
                // Stops as soon as the response does not report hasMore; otherwise the loop ends
                // after page 5.
                if (!response.optBoolean("hasMore")) break
                page++
            }
            // Assigned once after every page is read, so the screen never sees a partly built map.
            progress = map
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Keep the last known progress when the library can't be read.
        }
    }
    return progress
}

/**
 * Fills the modifier's box with the card's artwork, falling back to the backdrop, and shows the
 * title in up to four lines when neither URL exists. On top it draws either a bottom episode bar
 * or a corner progress mark, picked by the two flags.
 */
@Composable
fun Artwork(
    card: FilmCard,
    modifier: Modifier,
    alignment: Alignment = Alignment.Center,
    showProgress: Boolean = true,
    episodeProgress: Boolean = false,
) {
    val artwork = card.artwork ?: card.backdrop
    val context = LocalContext.current
    // One ImageRequest is remembered per context and URL, so recomposition reuses it;
    // crossfade(160) fades the image in over 160 ms.
    val request =
        remember(context, artwork) {
            artwork?.let { ImageRequest.Builder(context).data(it).crossfade(160).build() }
        }
    Box(
        modifier.background(MaterialTheme.colorScheme.surfaceContainerHigh),
        contentAlignment = Alignment.Center,
    ) {
        if (request == null) {
            Text(
                card.title,
                Modifier.padding(14.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                style = MaterialTheme.typography.titleMediumEmphasized,
            )
        } else {
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = alignment,
                contentScale = ContentScale.Crop,
            )
        }
        // The card's own progress wins. Otherwise the route is looked up in LocalWatchProgress,
        // and a card with no route gets no progress at all.
        val progress = card.progress ?: card.route?.let { LocalWatchProgress.current[it] }
        // Marks are hidden only when an experience is present and sets posterBadges to false; a
        // null experience keeps them.
        val hideBadges = LocalExperience.current?.posterBadges == false
        // The episode bar ignores both showProgress and the badge setting; the corner mark needs
        // showProgress and the setting to allow it.
        if (episodeProgress) {
            EpisodeProgressBar(progress)
        } else if (showProgress && !hideBadges) {
            PosterProgress(progress)
        }
    }
}

/**
 * Emits the title, the caption and the optional supporting line, each cut to one line. It emits
 * sibling Text nodes, so the caller's Column stacks them.
 */
@Composable
internal fun CatalogCaption(card: FilmCard) {
    Text(
        card.title,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.titleSmall,
    )
    Text(
        card.caption,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.labelSmall,
    )
    card.supporting?.let {
        Text(
            it,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Shows the recent shelf, then popular films and trending series. Titles already in the featured
 * carousel are dropped and at most eight remain. A shelf left empty after filtering renders
 * nothing, heading included.
 */
@Composable
private fun DiscoveryShelves(controls: Controls, featured: Set<String>) {
    ReleaseShelf(controls, "Recently released", "recent")
    Remote(controls, "/catalog/discover?mediaType=movie&sort=popular", null, null, { ShelfSkeleton() }) { response ->
        val rows = response.rows("items").filter { titleRoute(it) !in featured }.take(8)
        if (rows.isNotEmpty()) {
            // "See all" routes follow shelf/sort/mediaType/title, which ShelfPage splits apart
            // again. The title here is already percent-encoded.
            ShelfHeading(if (HostedTestCatalog.enabled) "Films to try" else "Popular films", "See all") {
                controls.open("shelf/popular/movie/Popular%20films")
            }
            FilmShelf(rows.map { catalogCard(it) }, controls.open, fullBleed = true)
        }
    }
    Remote(controls, "/catalog/discover?mediaType=series&sort=trending", null, null, { ShelfSkeleton(true) }) { response ->
        val rows = response.rows("items").filter { titleRoute(it) !in featured }.take(8)
        if (rows.isNotEmpty()) {
            ShelfHeading(if (HostedTestCatalog.enabled) "Series to try" else "Trending series", "See all") {
                controls.open("shelf/trending/series/Trending%20series")
            }
            // Series use backdrops in the wide 16:9 shelf layout.
            FilmShelf(rows.map { catalogCard(it, backdrop = true) }, controls.open, wide = true, fullBleed = true)
        }
    }
}

/**
 * Draws a 4 dp bar along the bottom of the enclosing box. Null, zero or negative progress draws
 * nothing.
 */
@Composable
fun BoxScope.EpisodeProgressBar(progress: Float?) {
    if (progress == null) return
    if (progress <= 0f) return
    val colors = MaterialTheme.colorScheme
    val animated = animatedWatchProgress(progress)
    // A zero gap and an empty stop indicator give one continuous bar, and the 45% black track
    // keeps it visible over bright artwork.
    LinearProgressIndicator(
        progress = { animated.value },
        modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(4.dp),
        color = colors.primary,
        trackColor = Color.Black.copy(alpha = 0.45f),
        gapSize = 0.dp,
        drawStopIndicator = {},
    )
}

/**
 * Pages through featured cards, dropping those without a route because the click handler unwraps
 * the route. Item width is 86% of the screen width minus 40 dp, capped at 380 dp, and the height
 * is 1.3 times that width, capped at 480 dp. On a 400 dp screen that gives (400 − 40) × 0.86 =
 * 309.6 dp wide and 402.5 dp tall. Empty input renders nothing.
 */
@Composable
fun FeaturedCarousel(cards: List<FilmCard>, onOpen: (String) -> Unit) {
    val featured = cards.filter { it.route != null }
    if (featured.isEmpty()) return
    val itemWidth = (LocalConfiguration.current.screenWidthDp.dp - 40.dp) * 0.86f
    // The item count comes from the filtered list, so carousel indices line up with featured
    // rather than cards.
    val state = rememberCarouselState { featured.size }
    HorizontalMultiBrowseCarousel(
        state = state,
        preferredItemWidth = itemWidth.coerceAtMost(380.dp),
        modifier = Modifier.fillMaxWidth().height((itemWidth * 1.3f).coerceAtMost(480.dp)).quietEnter(),
        itemSpacing = 8.dp,
    ) { index ->
        val card = featured[index]
        // The route unwrap in the click handler holds because featured keeps only routed cards.
        // The spoken label joins title and caption, for example "Title, 2021".
        Box(
            Modifier
                .fillMaxSize()
                .maskClip(MaterialTheme.shapes.extraLarge)
                .clickable(onClickLabel = "Open ${card.title}") { onOpen(card.route!!) }
                .semantics { contentDescription = listOf(card.title, card.caption).joinToString(", ") },
        ) {
            // With a logo wordmark on top, the wide backdrop reads better than the poster.
            val wordmark = card.backdrop != null && card.logo != null
            // When a logo exists, the backdrop is passed as the artwork so that Artwork uses it
            // ahead of the poster. Posters are top-aligned so that cropping keeps their top edge.
            Artwork(
                if (wordmark) card.copy(artwork = card.backdrop) else card,
                Modifier.matchParentSize(),
                if (wordmark) Alignment.Center else Alignment.TopCenter,
            )
            // Transparent over the top half, darkening to 70% black at 78% of the height and 92%
            // at the bottom, so the white wordmark sits on the darkest part.
            Box(
                Modifier
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            0.5f to Color.Transparent,
                            0.78f to Color.Black.copy(alpha = 0.7f),
                            1f to Color.Black.copy(alpha = 0.92f),
                        ),
                    ),
            )
            // Pinned to the bottom center inside 24 dp side padding and 28 dp bottom padding,
            // taking 82% of the remaining width.
            FilmWordmark(
                card.logo,
                card.title,
                Color.White,
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 24.dp, end = 24.dp, bottom = 28.dp)
                    .fillMaxWidth(0.82f),
                96.dp,
                MaterialTheme.typography.headlineMediumEmphasized,
                false,
                true,
            )
        }
    }
}

/**
 * Lays cards in a horizontal lazy row, either as 124 dp columns with 2:3 posters or as 240 dp
 * columns with 16:9 backdrops. An empty list renders nothing. Cards without a route are shown but
 * are not clickable. below is called with each card's index, so callers can add per-card controls
 * from a list that runs parallel to cards.
 */
@Composable
fun FilmShelf(
    cards: List<FilmCard>,
    onOpen: (String) -> Unit,
    wide: Boolean = false,
    fullBleed: Boolean = false,
    episodeProgress: Boolean = false,
    animate: Boolean = true,
    below: (@Composable (Int) -> Unit)? = null,
) {
    if (cards.isEmpty()) return
    // The full-bleed viewport stretches 18 dp past each side, and the matching 18 dp content
    // padding below puts the first card back in line with the page content.
    var modifier = if (fullBleed) Modifier.homeShelfViewport() else Modifier.fillMaxWidth()
    if (animate) {
        modifier = modifier.quietEnter()
    }
    LazyRow(
        modifier,
        contentPadding = PaddingValues(horizontal = if (fullBleed) 18.dp else 0.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Routes serve as item keys, so they must be unique within one shelf. Unrouted cards fall
        // back to index plus title, which keeps even two with the same title distinct.
        val key = { index: Int, card: FilmCard -> card.route ?: "$index:${card.title}" }
        items(cards.size, FilmShelfKeyFunction(key, cards), FilmShelfItemsFunction(cards)) { index ->
            FilmShelfItemContent(cards, onOpen, wide, below, episodeProgress)(this, index)
        }
    }
}

/**
 * A tonal button that plays a confirm haptic and then calls onClick. It is disabled while this
 * item has a pending operation or the controls are busy, and a pending state swaps the check icon
 * for a spinner. The episode number and season are read with getInt, which throws when they are
 * missing.
 */
@Composable
private fun MarkNextButton(item: NextCard, pending: Boolean, busy: Boolean, onClick: () -> Unit) {
    val haptics = LocalHapticFeedback.current
    val number = item.episode.getInt("number")
    FilledTonalButton(
        onClick = {
            haptics.performHapticFeedback(HapticFeedbackType.Confirm)
            onClick()
        },
        modifier =
            Modifier
                .padding(top = 6.dp)
                .height(ButtonDefaults.MinHeight)
                .minimumInteractiveComponentSize()
                .semantics {
                    // The spoken label gives title, season and episode, while the visible text
                    // shows only "Mark E5 watched".
                    contentDescription =
                        "Mark ${item.card.title} season ${item.episode.getInt("seasonNumber")} episode $number as watched"
                },
        enabled = !pending && !busy,
        contentPadding = PaddingValues(12.dp, 6.dp, 12.dp, 6.dp),
    ) {
        if (pending) {
            CircularWavyProgressIndicator(Modifier.size(16.dp))
        } else {
            StillIcon(R.drawable.ms_check, null, 16.dp)
        }
        Spacer(Modifier.width(6.dp))
        Text("Mark E$number watched", maxLines = 1, style = MaterialTheme.typography.labelLarge)
    }
}

/**
 * Splits cards into rows of columns cards each, and every cell has weight 1 so all posters share
 * the same width. columns must be positive, because chunked throws otherwise.
 */
@Composable
fun PosterGrid(cards: List<FilmCard>, onOpen: (String) -> Unit, columns: Int, showProgress: Boolean = true) {
    Column(Modifier.quietEnter(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        for (row in cards.chunked(columns)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                for (card in row) {
                    val route = card.route
                    val click =
                        if (route == null) {
                            Modifier
                        } else {
                            Modifier.clickable(onClickLabel = "Open ${card.title}") { onOpen(route) }
                        }
                    Column(Modifier.weight(1f).then(click), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        Artwork(
                            card,
                            Modifier
                                .fillMaxWidth()
                                .aspectRatio(2f / 3f)
                                .clip(MaterialTheme.shapes.medium),
                            showProgress = showProgress,
                        )
                        Spacer(Modifier.height(4.dp))
                        CatalogCaption(card)
                    }
                }
                // Pad a short last row so its posters keep the grid's width.
                repeat(columns - row.size) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Draws a 26 dp dark circle in the top-end corner. Null or non-positive progress draws nothing.
 * Progress of 0.999 or more shows the watched icon, so a fraction a hair under 1 from float
 * division still reads as watched. Anything lower draws a ring.
 */
@Composable
fun BoxScope.PosterProgress(progress: Float?) {
    if (progress == null) return
    if (progress <= 0f) return
    val colors = MaterialTheme.colorScheme
    val watched = progress >= 0.999f
    // The arc follows the animated value, but watched is decided from the raw value, so the icon
    // swap happens at once.
    val animated = animatedWatchProgress(progress)
    Box(
        Modifier
            .align(Alignment.TopEnd)
            .padding(8.dp)
            .size(26.dp)
            .clip(CircleShape)
            .background(Color.Black.copy(alpha = 0.58f))
            .semantics {
                // The percentage truncates, so 0.456 is read as "45% watched".
                contentDescription = if (watched) "Watched" else "${(progress * 100).toInt()}% watched"
            },
        contentAlignment = Alignment.Center,
    ) {
        if (watched) {
            StillIcon(R.drawable.ms_watched, null, 15.dp, colors.primary)
        } else {
            // Over a faint full ring, the progress arc starts at −90°, the top, and sweeps
            // clockwise. A value of 0.25 sweeps 90°, and anything under 0.06 still sweeps 21.6°.
            Canvas(Modifier.size(18.dp)) {
                val stroke = Stroke(width = 2.5.dp.toPx(), cap = StrokeCap.Round)
                drawArc(Color.White.copy(alpha = 0.22f), 0f, 360f, false, style = stroke)
                // A small minimum sweep keeps barely started titles visible.
                drawArc(colors.primary, -90f, animated.value.coerceIn(0.06f, 1f) * 360f, false, style = stroke)
            }
        }
    }
}

/**
 * Groups events by date in a TreeMap so days come out in ascending order, keeps the first 12 days
 * and shows one chip per day. Choosing a chip lists that day's events by title. Dates before today
 * are not filtered out here.
 */
@Composable
private fun ReleaseRadar(events: List<RadarEvent>, onOpen: (String) -> Unit, locale: Locale, today: LocalDate) {
    val days = TreeMap(events.groupBy { it.date }).entries.take(12)
    if (days.isEmpty()) return
    // remember has no key, so the chosen day survives recomposition when the events change, as
    // long as that day is still listed.
    val selectedState = remember { mutableStateOf<LocalDate?>(days.first().key) }
    var selected by selectedState
    // Keep the selected day valid when the schedule changes.
    if (days.none { it.key == selected }) {
        // Writing state during composition schedules one more pass with the reset day.
        selected = days.first().key
    }
    val colors = MaterialTheme.colorScheme
    LazyRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each day is keyed by its date. The chip reads "Today", "Tomorrow" or the short weekday in
        // the given locale above the day and short month, for example "Mon" over "14 Jul".
        val key = { _: Int, day: Map.Entry<LocalDate, List<RadarEvent>> -> day.key.toString() }
        items(days.size, ReleaseRadarKeyFunction(key, days), ReleaseRadarItemsFunction(days)) { index ->
            ReleaseRadarItemContent(days, today, locale, colors, selectedState)(this, index)
        }
    }
    Spacer(Modifier.height(10.dp))
    // The selected day's events, listed alphabetically by title.
    val shown = (days.firstOrNull { it.key == selected }?.value ?: emptyList()).sortedBy { it.card.title }
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        for (event in shown) {
            val route = event.card.route
            val click =
                if (route == null) {
                    Modifier
                } else {
                    Modifier.clickable(onClickLabel = "Open ${event.card.title}") { onOpen(route) }
                }
            Row(
                Modifier
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.medium)
                    .then(click)
                    .padding(horizontal = 4.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Artwork(
                    event.card,
                    Modifier
                        .width(34.dp)
                        .aspectRatio(2f / 3f)
                        .clip(MaterialTheme.shapes.small),
                    showProgress = false,
                )
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(
                        event.card.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    // Joins the kind label and the country with a middle dot, and drops a missing
                    // country, for example "In cinemas · US".
                    Text(
                        listOfNotNull(radarKindLabel(event.kind), event.country).joinToString(" \u00b7 "),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
    }
}

/**
 * Loads up to eight discovery items of every media type for the given sort and shows them as
 * release cards. It starts warming the first four titles' details, and its "See all" route encodes
 * the title for ShelfPage.
 */
@Composable
private fun ReleaseShelf(controls: Controls, title: String, sort: String) {
    Remote(controls, "/catalog/discover?mediaType=all&sort=$sort", null, null, { ShelfSkeleton() }) { response ->
        val rows = response.rows("items").take(8)
        if (rows.isNotEmpty()) {
            ShelfHeading(title, "See all") {
                controls.open("shelf/$sort/all/${Uri.encode(title)}")
            }
            val cards = rows.map { releaseCard(it) }
            WarmTitleDetails(controls, cards.mapNotNull { it.route }, 4)
            FilmShelf(cards, controls.open, fullBleed = true)
        }
    }
}

/**
 * Section header with an optional trailing action; without one, the action does nothing.
 */
@Composable
private fun ShelfHeading(title: String, action: String? = null, onAction: () -> Unit = {}) {
    SectionHeader(title, null, action, onAction)
}

/**
 * Splits the shelf path before decoding, so a "/" that Uri.encode turned into %2F stays inside the
 * title part. "recent/all/Recently%20released" gives sort recent, media type all and the title
 * "Recently released". Missing parts default to "all" and an empty title. Pages load through
 * InfinitePosterGrid under the key "shelf|sort|mediaType".
 */
@Composable
fun ShelfPage(controls: Controls, shelf: String) {
    val parts = shelf.split("/")
    val sort = parts[0]
    val mediaType = parts.getOrElse(1) { "all" }
    val title = Uri.decode(parts.getOrElse(2) { "" })
    Text(
        title,
        Modifier.padding(top = 8.dp, bottom = 16.dp),
        style = MaterialTheme.typography.headlineMediumEmphasized,
    )
    InfinitePosterGrid(
        controls,
        "shelf|$sort|$mediaType",
        { true },
        { releaseCard(it) },
        {},
    ) { page -> controls.journal.fetch("/catalog/discover?mediaType=$mediaType&sort=$sort&page=$page").rows("items") }
}

/**
 * The featured carousel comes first. When signed out, or on the hosted test catalog, the screen
 * shows upcoming premieres and the discovery shelves, then stops. Otherwise a single /me/today
 * response drives Watching, the watchlist, pending changes, the release radar or premieres, and
 * the library shelf, with discovery shelves last.
 */
@Composable
fun Today(controls: Controls) {
    BrowseHeader("Today", controls, !HostedTestCatalog.enabled)
    // Starts empty and is filled once the featured response composes, so the discovery shelves may
    // briefly include featured titles until the next pass filters them.
    var featuredRoutes by remember { mutableStateOf(emptySet<String>()) }
    Remote(controls, "/catalog/featured", null, null, { HeroCarouselSkeleton() }) { response ->
        val cards = response.rows("items").map { catalogCard(it) }
        // SideEffect writes the set after composition commits rather than during it. That write
        // recomposes the discovery shelves with the new set.
        SideEffect {
            featuredRoutes = cards.mapNotNull { it.route }.toSet()
        }
        WarmTitleDetails(controls, cards.mapNotNull { it.route }, 6)
        FeaturedCarousel(cards, controls.open)
    }
    if (controls.journal.owner == null || HostedTestCatalog.enabled) {
        ReleaseShelf(controls, "Upcoming premieres", "upcoming")
        DiscoveryShelves(controls, featuredRoutes)
        return
    }
    val locale = LocalConfiguration.current.locales[0]
    Remote(controls, "/me/today") { response ->
        val library = response.optJSONObject("library")?.rows("items") ?: emptyList()
        val titles = library.mapNotNull { it.optJSONObject("title") }
        // Reads snake_case fields. getJSONObject, getString and getInt throw JSONException when
        // next_episode, canonical_name, title_id or revision is missing. The route becomes
        // title/provider/media_type/external_id only when all three parts are non-null; otherwise
        // it is null and the card does not open.
        val nextUp =
            response.optJSONObject("nextUp")?.let { next ->
                val episode = next.getJSONObject("next_episode")
                val catalog = next.optJSONObject("catalog_data")
                val parts = listOf("provider", "media_type", "external_id").map { next.string(it) }
                val route = parts.takeIf { list -> list.all { it != null } }?.joinToString("/", prefix = "title/")
                val card =
                    FilmCard(
                        next.getString("canonical_name"),
                        nextCaption(episode),
                        catalog?.let { it.string("backdropUrl") ?: it.string("posterUrl") },
                        route,
                    )
                val titleId = next.getString("title_id")
                val revision = next.getInt("revision")
                // Progress counts come from the library row whose state titleId matches next's
                // title_id, and are null when no such row exists.
                val state =
                    library
                        .firstOrNull { it.optJSONObject("state")?.string("titleId") == next.string("title_id") }
                        ?.optJSONObject("state")
                NextCard(card, titleId, revision, episode, state)
            }
        // Next-up comes first, then library rows that have a title and a state, are watching, have
        // a next episode with an air date and have a non-null revision. Each title appears once,
        // and the list is capped at 10.
        val items =
            buildList {
                if (nextUp != null) {
                    add(nextUp)
                }
                for (row in library) {
                    val title = row.optJSONObject("title") ?: continue
                    val state = row.optJSONObject("state") ?: continue
                    val episode = state.optJSONObject("nextEpisode")
                    if (state.optString("status") == "watching" &&
                        episode?.string("airDate") != null &&
                        !state.isNull("revision")
                    ) {
                        val id = state.getString("titleId")
                        // none checks what buildList holds so far, which keeps a title from being
                        // added twice.
                        if (id != nextUp?.id && none { it.id == id }) {
                            val card = catalogCard(title, nextCaption(episode), true)
                            add(NextCard(card, id, state.getInt("revision"), episode, state))
                        }
                    }
                }
            }.take(10)
        val operations = controls.journal.operations()

        // An item is pending while any journal operation for its title exists, except saved ones
        // whose receipt revision is at or below the item's revision, with a missing receipt
        // counting as 0. For an item at revision 7, a saved receipt at 8 still counts as pending
        // because this response has not caught up, while a saved receipt at 7 does not.
        fun pending(item: NextCard): Boolean =
            operations.any { operation ->
                operation.title == item.id &&
                    !(operation.status == "saved" && (operation.receipt?.optInt("revision") ?: 0) <= item.revision)
            }

        // Runs through controls.act and enqueues a mark_episode command for /me/tracking, tagged
        // with the title id and the revision this response carried. watchedOn is today's ISO date
        // in the journal's watch zone. The last argument is a label such as "S2 E5 · Title".
        fun mark(item: NextCard) {
            controls.act {
                controls.journal.enqueue(
                    item.id,
                    item.revision,
                    "/me/tracking",
                    obj(
                        "command" to "mark_episode",
                        "episodeId" to item.episode.getString("id"),
                        "watchedOn" to LocalDate.now(controls.journal.watchZone()).toString(),
                    ),
                    "S${item.episode.getInt("seasonNumber")} E${item.episode.getInt("number")} \u00b7 ${item.card.title}",
                )
            }
        }

        ShelfHeading("Watching")
        if (items.isEmpty()) {
            EmptyState(
                R.drawable.ms_series,
                "All caught up",
                "No aired episode is waiting. New ones will appear here.",
            )
        } else {
            // Counts turn into a bar fraction, so 4 of 8 gives 0.5, and unknown counts give null,
            // which means no bar. supporting is cleared, so only the title and caption sit above
            // the mark button.
            val cards =
                items.map { item ->
                    val known = item.progress?.optInt("knownCount") ?: 0
                    val watched = item.progress?.optInt("watchedCount") ?: 0
                    item.card.copy(
                        supporting = null,
                        progress = if (known > 0) watched.coerceIn(0, known).toFloat() / known else null,
                    )
                }
            WarmTitleDetails(controls, cards.mapNotNull { it.route }, 4)
            // cards maps one-to-one from items, so the shelf index picks the matching NextCard.
            FilmShelf(cards, controls.open, wide = true, fullBleed = true, episodeProgress = true) { index ->
                val item = items[index]
                MarkNextButton(item, pending(item), controls.busy) { mark(item) }
            }
        }

        // The watchlist is the library rows whose status is "want".
        val watchlist =
            library
                .filter { it.optJSONObject("state")?.optString("status") == "want" }
                .mapNotNull { it.optJSONObject("title") }
        if (watchlist.isNotEmpty()) {
            ShelfHeading("From your watchlist", "See all") {
                controls.open("Library/watchlist")
            }
            val cards = watchlist.take(8).map { catalogCard(it) }
            WarmTitleDetails(controls, cards.mapNotNull { it.route }, 4)
            FilmShelf(cards, controls.open, fullBleed = true)
        }
        PendingChanges(controls)

        // An event's day comes from release_date, or else from release_at moved into the watch
        // zone. An unparseable date drops the event. The card comes from the saved title whose
        // internalId equals the event's title_id; otherwise it is a plain card without a route,
        // named by the event title or "Saved title".
        val schedule = response.optJSONObject("schedule")?.rows("events") ?: emptyList()
        val radar =
            schedule.mapNotNull { event ->
                val day =
                    (
                        event.string("release_date")
                            ?: event.string("release_at")?.let { at ->
                                runCatching {
                                    OffsetDateTime
                                        .parse(at)
                                        .atZoneSameInstant(controls.journal.watchZone())
                                        .toLocalDate()
                                        .toString()
                                }.getOrNull()
                            }
                    )?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
                day?.let {
                    val saved = titles.firstOrNull { it.string("internalId") == event.string("title_id") }
                    val card = saved?.let { catalogCard(it) } ?: FilmCard(event.string("title") ?: "Saved title", "")
                    RadarEvent(day, card, event.string("kind"), event.string("country"))
                }
            }
        // With no dated events, the upcoming premieres shelf takes the radar's place.
        if (radar.isEmpty()) {
            ReleaseShelf(controls, "Upcoming premieres", "upcoming")
        } else {
            ShelfHeading("Release radar")
            ReleaseRadar(radar, controls.open, locale, LocalDate.now(controls.journal.watchZone()))
        }

        // Shown only when there is no watchlist shelf. It uses the first 12 rows, with progress 1
        // for watched titles, a fraction when counts are known, and none otherwise.
        if (watchlist.isEmpty() && titles.isNotEmpty()) {
            ShelfHeading("From your library", "See all") {
                controls.open("Library")
            }
            val cards =
                library.take(12).mapNotNull { row ->
                    val title = row.optJSONObject("title") ?: return@mapNotNull null
                    val state = row.optJSONObject("state")
                    val known = state?.optInt("knownCount") ?: 0
                    val card = catalogCard(title)
                    val progress =
                        when {
                            state?.optString("status") == "watched" -> 1f
                            // known > 0 can only come from a non-null state, because a null state
                            // yields 0.
                            known > 0 -> state!!.optInt("watchedCount").coerceIn(0, known).toFloat() / known
                            else -> null
                        }
                    card.copy(progress = progress)
                }
            FilmShelf(cards, controls.open, fullBleed = true)
        }
    }
    // Reached only on the signed-in path, so discovery shelves appear exactly once on either path.
    DiscoveryShelves(controls, featuredRoutes)
}

/**
 * After a 1.2 s pause, fetches catalog details for up to maxFetch routes on the IO dispatcher and
 * enqueues their art. The effect is keyed by owner, route key and preload flag, so recomposing
 * with the same routes does not fetch again, and leaving composition cancels it. Failed fetches
 * are skipped. Nothing runs when preloading is set off, on the hosted test catalog, or with no
 * routes.
 */
@Composable
fun WarmTitleDetails(controls: Controls, routes: List<String>, maxFetch: Int = 6) {
    val context = LocalContext.current.applicationContext
    val preloadEnabled = LocalExperience.current?.preloadHome != false
    // Only the first maxFetch routes form the key, so routes a, b, c with maxFetch 2 give "a|b",
    // and a change past the second route does not restart the effect.
    val key = routes.take(maxFetch).joinToString("|")
    LaunchedEffect(controls.journal.owner, key, preloadEnabled) {
        if (!preloadEnabled || HostedTestCatalog.enabled || key.isEmpty()) return@LaunchedEffect
        // Let the visible screen settle before fetching in the background.
        delay(1200)
        withContext(Dispatchers.IO) {
            for (route in routes.take(maxFetch)) {
                val detail =
                    try {
                        controls.journal.fetch("/catalog/titles/${route.removePrefix("title/")}")
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        continue
                    }
                preloadTitleArt(context, detail)
            }
        }
    }
}

/**
 * Draws a wavy bar for watched out of total. A total of zero or less draws nothing, which also
 * avoids dividing by zero. A watched count above total shows as full after clamping.
 */
@Composable
fun WatchProgress(watched: Int, total: Int) {
    if (total <= 0) return
    val animated = animatedWatchProgress(watched.toFloat() / total)
    LinearWavyProgressIndicator(
        progress = { animated.value },
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Clamps to 0..1 before animating, so ratios outside that range never overshoot the indicator. The
 * motion comes from the theme's fast effects spec.
 */
@Composable
private fun animatedWatchProgress(progress: Float): State<Float> =
    animateFloatAsState(
        progress.coerceIn(0f, 1f),
        MaterialTheme.motionScheme.fastEffectsSpec(),
        label = "Watch progress",
    )

/**
 * Passes the JSON to CardMemory.register, then builds the card. The caption is the given one, else
 * the year, else "Series" or "Film" by identity.mediaType. With backdrop set, the artwork prefers
 * backdropUrl and falls back to the poster. The backdrop field is set either way, which gives
 * Artwork its fallback.
 */
fun catalogCard(json: JSONObject, caption: String? = null, backdrop: Boolean = false): FilmCard {
    CardMemory.INSTANCE.register(json)
    val poster = json.string("posterUrl")
    val title = json.getString("title")
    val resolvedCaption =
        caption
            ?: json.string("year")
            ?: if (json.optJSONObject("identity")?.optString("mediaType") == "series") "Series" else "Film"
    val artwork = if (backdrop) json.string("backdropUrl") ?: poster else poster
    return FilmCard(
        title,
        resolvedCaption,
        artwork,
        titleRoute(json),
        json.string("titleLogoUrl"),
        backdrop = json.string("backdropUrl"),
    )
}

/**
 * Long form such as "Season 2 · Episode 5". getInt throws JSONException when either number is
 * missing.
 */
@Throws(JSONException::class)
fun episodeLabel(episode: JSONObject): String =
    "Season ${episode.getInt("seasonNumber")} \u00b7 Episode ${episode.getInt("number")}"

// Stretches the row past the parent's horizontal padding so shelves scroll to the screen edges.
private fun Modifier.homeShelfViewport(): Modifier =
    layout { measurable, constraints ->
        val bleed = 18.dp.roundToPx()
        // The child is measured 18 dp wider on each side, the parent's width is reported, and the
        // child is placed at −18 dp. At 3x density with a 360 px maximum, the bleed is 54 px, so
        // the child measures 468 px and is placed at −54 px.
        val width = constraints.maxWidth + bleed * 2
        val placeable = measurable.measure(constraints.copy(minWidth = width, maxWidth = width))
        layout(constraints.maxWidth, placeable.height) {
            placeable.place(-bleed, 0)
        }
    }

/**
 * Short form "S2 · E5 · Name". A blank name, or one starting with "Episode ", is dropped, leaving
 * "S2 · E5" rather than a repeated episode number.
 */
@Throws(JSONException::class)
fun nextCaption(episode: JSONObject): String {
    val code = "S${episode.getInt("seasonNumber")} \u00b7 E${episode.getInt("number")}"
    val name = episode.string("name")
    return listOfNotNull(code, name?.takeUnless { it.isBlank() || it.startsWith("Episode ") }).joinToString(" \u00b7 ")
}

/**
 * Enqueues one art image, preferring detailPosterUrl, then posterUrl, then backdropUrl, with
 * hardware bitmaps turned off. It also enqueues the logo sized to 500×240. Neither request is
 * awaited, and a missing URL just skips its request.
 */
fun preloadTitleArt(context: Context, json: JSONObject) {
    val loader = context.imageLoader
    val art = json.string("detailPosterUrl") ?: json.string("posterUrl") ?: json.string("backdropUrl")
    if (art != null) {
        loader.enqueue(ImageRequest.Builder(context).data(art).allowHardware(false).build())
    }
    val logo = json.string("titleLogoUrl")
    if (logo != null) {
        loader.enqueue(ImageRequest.Builder(context).data(logo).size(500, 240).build())
    }
}

/**
 * Any unknown or null kind reads "Release".
 */
private fun radarKindLabel(kind: String?): String =
    when (kind) {
        "episode" -> "New episode"
        "theatrical" -> "In cinemas"
        "streaming" -> "Streaming"
        "digital" -> "Digital release"
        else -> "Release"
    }

/**
 * The caption is firstReleaseDate in the default locale's medium date style. A missing or
 * unparseable date falls back to catalogCard's own caption. The supporting line reads "1 season"
 * or "N seasons", and is set only for a positive count.
 */
fun releaseCard(json: JSONObject): FilmCard {
    val released =
        json.string("firstReleaseDate")?.let {
            runCatching { LocalDate.parse(it).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) }.getOrNull()
        }
    val seasons =
        json.optInt("seasonCount").takeIf { it > 0 }?.let { count ->
            if (count == 1) "1 season" else "$count seasons"
        }
    return catalogCard(json, released).copy(supporting = seasons)
}
