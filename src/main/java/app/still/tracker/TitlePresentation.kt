/*
 * Renders a film or series detail page from title JSON. `TitlePage` builds a hero image (the
 * poster, or the backdrop when there is no poster), a wordmark or text title, fact lines, caller
 * content, a pinned top bar and an info sheet. The hero bitmap is turned off the main thread into
 * an `ArtworkPalette`, which retints the page's colour scheme. That palette is cached per image
 * string, so revisiting a title starts with the right colours. `TitleCredits`, `TitleSynopsis` and
 * `TitleAction` are sections and buttons that callers place inside the page's content slot, and
 * `formatScore` turns a score object into display text. `setArtworkPalette` and
 * `selectCreditPerson` set a palette state and the cast row's selected person.
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)

package app.still.tracker

import android.graphics.drawable.BitmapDrawable
import android.util.LruCache
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonShapes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder
import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * Holds at most 48 palettes, keyed by the exact image string that `TitlePage` loads, and evicts
 * the least recently used entry when a 49th arrives. Entries are only written after extraction, so
 * a cache miss just means the page first shows the fallback scheme.
 */
internal val artworkPaletteCache = LruCache<String, ArtworkPalette>(48)

/** Shows palette as the page's artwork palette. */
internal fun setArtworkPalette(artworkPalette: MutableState<ArtworkPalette?>, palette: ArtworkPalette) {
    artworkPalette.value = palette
}

/** Opens the person sheet of the cast row on person. */
internal fun selectCreditPerson(selectedPerson: MutableState<JSONObject?>, person: JSONObject) {
    selectedPerson.value = person
}

/**
 * Shows a title as a logo image when `logo` is set and has loaded, and otherwise as styled text;
 * both keep the same alignment. A failed load switches to the text on the next recomposition, so
 * the title is never left blank.
 */
@Composable
internal fun FilmWordmark(
    logo: String?,
    title: String,
    color: Color,
    modifier: Modifier = Modifier,
    height: Dp,
    typography: TextStyle,
    asHeading: Boolean = true,
    centered: Boolean = false
) {
    val context = LocalContext.current
    // Keyed on `logo`, so a new logo URL clears an earlier failure and gets a fresh attempt.
    var logoFailed by remember(logo) { mutableStateOf(false) }
    // The decode size is capped at 500 by 240 pixels, since a wordmark is only drawn at `height`
    // and up to screen width. The request is rebuilt only when the context or logo changes.
    val wordmarkRequest = remember(context, logo) {
        ImageRequest.Builder(context)
            .data(logo)
            .size(500, 240)
            .crossfade(180)
            .build()
    }
    // Bottom alignment puts wordmarks of different aspect ratios on the same baseline over the
    // hero.
    Box(modifier, contentAlignment = if (centered) Alignment.BottomCenter else Alignment.BottomStart) {
        if (logo != null && !logoFailed) {
            AsyncImage(
                model = wordmarkRequest,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .clearAndSetSemantics {
                        // Screen readers get the title as a heading only when `asHeading` is true;
                        // otherwise the cleared semantics leave the image silent.
                        if (asHeading) {
                            contentDescription = title
                            heading()
                        }
                    },
                onError = { logoFailed = true },
                alignment = if (centered) Alignment.BottomCenter else Alignment.BottomStart,
                contentScale = ContentScale.Fit
            )
        } else {
            // The text fallback mirrors the image's accessibility: a heading when `asHeading` is
            // true, and hidden otherwise, so callers that announce the title elsewhere do not hear
            // it twice.
            Text(
                text = title,
                modifier = if (asHeading) Modifier.semantics { heading() } else Modifier.clearAndSetSemantics { },
                color = color,
                textAlign = if (centered) TextAlign.Center else TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = typography
            )
        }
    }
}

@Composable
internal fun TitleAction(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    primary: Boolean = true,
    cutLeading: Boolean = false,
    cutTrailing: Boolean = false,
    icon: @Composable () -> Unit
) {
    // `cutLeading` wins when both cut flags are set. The same shape is passed for rest and
    // pressed, so a cut button does not morph when tapped.
    val shapes = if (cutLeading) {
        ButtonShapes(CutPillLeading, CutPillLeading)
    } else if (cutTrailing) {
        ButtonShapes(CutPillTrailing, CutPillTrailing)
    } else {
        ButtonDefaults.shapes()
    }
    // The padding is horizontal only; the height comes from the `heightIn` minimum below, which
    // still lets large text grow the button.
    val contentPadding = PaddingValues(horizontal = 18.dp)
    // Shared by both button styles, so the primary and tonal variants differ only in colour. The
    // label is a single ellipsised line so that paired buttons keep equal height.
    val content: @Composable RowScope.() -> Unit = {
        icon()
        Spacer(Modifier.width(10.dp))
        Text(
            text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium
        )
    }
    val buttonModifier = modifier.heightIn(min = ButtonDefaults.MinHeight)
    if (primary) {
        Button(
            onClick = onClick,
            shapes = shapes,
            modifier = buttonModifier,
            enabled = enabled,
            contentPadding = contentPadding,
            content = content
        )
    } else {
        FilledTonalButton(
            onClick = onClick,
            shapes = shapes,
            modifier = buttonModifier,
            enabled = enabled,
            contentPadding = contentPadding,
            content = content
        )
    }
}

/**
 * Draws a tappable cast row and a credits card from `body.details`, plus producer and distributor
 * facts from the optional `facts` object. It returns without drawing anything when `details`
 * is absent. Each section is skipped when it has no entries.
 */
@Composable
internal fun TitleCredits(body: JSONObject, facts: JSONObject? = null) {
    // Non-blank strings of a JSON array, in order.
    fun strings(source: JSONObject, name: String): List<String> {
        val array = source.optJSONArray(name) ?: return emptyList()
        return (0 until array.length()).mapNotNull { index ->
            array.optString(index).takeUnless { it.isBlank() }
        }
    }

    // Works like `strings` but accepts a null source, because `facts` is optional.
    fun factStrings(source: JSONObject?, name: String): List<String> {
        val array = source?.optJSONArray(name) ?: return emptyList()
        return (0 until array.length()).mapNotNull { index ->
            array.optString(index).takeUnless { it.isBlank() }
        }
    }

    // Drawing nothing here is the only handling for a title without details; `body`'s other fields
    // are not used for a fallback.
    val details = body.optJSONObject("details") ?: return
    val people = details.rows("cast")
    // Each entry is a label and value pair, or null when its source is empty or blank, and
    // `listOfNotNull` keeps the survivors in this order. The order matters: the card can only
    // promote the first entry to a lead. Producers and studios are capped at four names and
    // distributors at three.
    val credits = listOfNotNull(
        strings(details, "directors").ifEmpty { null }?.let { "Directed by" to it.joinToString() },
        strings(details, "creators").ifEmpty { null }?.let { "Created by" to it.joinToString() },
        strings(details, "writers").ifEmpty { null }?.let { "Written by" to it.joinToString() },
        factStrings(facts, "producer").ifEmpty { null }?.let { "Produced by" to it.take(4).joinToString() },
        body.string("firstReleaseDate")?.let { date ->
            runCatching {
                // Accepts only ISO dates of the form year-month-day. Anything else throws, which
                // `runCatching` turns into null, so the release row is dropped instead of failing
                // the page.
                LocalDate.parse(date).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
            }.getOrNull()
        }?.let { "First release" to it },
        details.string("language")?.let { "Original language" to it },
        strings(details, "countries").ifEmpty { null }?.let { "Production countries" to it.joinToString() },
        strings(details, "studios").ifEmpty { null }?.let { "Studios" to it.take(4).joinToString() },
        factStrings(facts, "distributor").ifEmpty { null }?.let { "Distributed by" to it.take(3).joinToString() },
        body.string("originalTitle")?.takeUnless { it == body.string("title") }?.let { "Original title" to it },
        when (body.string("status")) {
            "ended" -> "Status" to "Ended"
            "canceled" -> "Status" to "Canceled"
            "ongoing" -> "Status" to "Ongoing"
            else -> null
        }
    )
    // The selection state is only remembered while a cast exists, so it sits inside this branch.
    if (people.isNotEmpty()) {
        // Plain `remember`, not saveable: a `JSONObject` cannot go into a saved bundle, so an open
        // person sheet closes on recreation.
        val selectedPersonState = remember { mutableStateOf<JSONObject?>(null) }
        var selectedPerson by selectedPersonState
        val uriHandler = LocalUriHandler.current
        SectionHeader("Cast", people.size)
        LazyRow(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // `getString` requires every cast row to have a `name`. Each row's JSON text keys its
            // item, and a tap opens the person sheet through selectCreditPerson.
            val keys = TitleCreditsKeyLookup({ it.toString() }, people)
            val itemContent = TitleCreditsItemContent(people, selectedPersonState)
            items(people.size, { keys(it) ?: it }, TitleCreditsTypeLookup({ "person" }, people)) { index ->
                itemContent(this, index)
            }
        }
        // The sheet exists only while a person is selected; dismissing it or tapping search clears
        // the selection.
        selectedPerson?.let { person ->
            val personName = person.getString("name")
            // A blank character name counts as none, so no "as" line is drawn with an empty role.
            val personRole = person.string("character")?.takeUnless { it.isBlank() }
            // A snapshot artwork file is preferred, with the row's `photo` string as the fallback.
            val personImage = ReviewSnapshots.INSTANCE.artwork(person, "photoFile", "cast-photos") ?: person.string("photo")
            ModalBottomSheet(onDismissRequest = { selectedPerson = null }) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(bottom = 28.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The photo reuses the generic artwork card with an empty subtitle and no
                    // title overlay, since the name is shown just below.
                    Artwork(
                        FilmCard(personName, "", personImage),
                        Modifier
                            .width(116.dp)
                            .aspectRatio(0.8f)
                            .clip(RoundedCornerShape(28.dp)),
                    )
                    Text(
                        personName,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineSmallEmphasized
                    )
                    if (personRole != null) {
                        Text(
                            "as $personRole",
                            color = MaterialTheme.colorScheme.primary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                    // Closing the sheet before opening the link means it is gone when the user
                    // returns. The name is URL-encoded so that spaces and accents survive in the
                    // search query.
                    TextButton(
                        onClick = {
                            selectedPerson = null
                            uriHandler.openUri(
                                "https://www.themoviedb.org/search/person?query=" + URLEncoder.encode(personName, "UTF-8")
                            )
                        },
                        shapes = ButtonDefaults.shapes(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = ButtonDefaults.MinHeight)
                    ) {
                        StillIcon(R.drawable.ms_external, null, 18.dp)
                        Spacer(Modifier.width(8.dp))
                        Text("Filmography on TMDb", style = MaterialTheme.typography.labelLarge)
                    }
                }
            }
        }
    }
    if (credits.isNotEmpty()) {
        SectionHeader("Credits")
        val colors = MaterialTheme.colorScheme
        // Only a director or creator credit can lead. Because directors come first in the list, a
        // title with both leads with directors, and creators then fall into the grid.
        val lead = credits.first().takeIf { it.first == "Directed by" || it.first == "Created by" }
        // Without a lead, every credit, the first one included, goes into the two-column grid.
        val rest = if (lead != null) credits.drop(1) else credits
        Surface(
            Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(28.dp),
            color = colors.surfaceContainerHigh
        ) {
            Column(Modifier.padding(horizontal = 20.dp, vertical = 20.dp)) {
                if (lead != null) {
                    Text(
                        lead.first.uppercase(Locale.ROOT),
                        color = colors.primary,
                        style = MaterialTheme.typography.labelSmall.copy(letterSpacing = 1.6.sp)
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(lead.second, style = MaterialTheme.typography.headlineSmallEmphasized)
                    // The divider only separates the lead from grid rows that actually follow.
                    if (rest.isNotEmpty()) {
                        HorizontalDivider(
                            Modifier.padding(top = 18.dp),
                            color = colors.outlineVariant.copy(alpha = 0.5f)
                        )
                    }
                }
                // The grid is laid out two credits per row. For example, five remaining credits
                // give rows of 2, 2 and 1, with dividers only between rows.
                rest.chunked(2).forEachIndexed { index, row ->
                    if (index > 0) {
                        HorizontalDivider(color = colors.outlineVariant.copy(alpha = 0.5f))
                    }
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 14.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Equal weights give both columns the same width, so labels line up down
                        // the card.
                        row.forEach { (label, value) ->
                            Column(
                                Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(3.dp)
                            ) {
                                Text(
                                    label,
                                    color = colors.onSurfaceVariant,
                                    style = MaterialTheme.typography.labelMedium
                                )
                                Text(
                                    value,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 3,
                                    style = MaterialTheme.typography.bodyLarge
                                )
                            }
                        }
                        // A lone credit in the last row is paired with an empty weighted spacer,
                        // so it keeps half the width instead of stretching across.
                        if (row.size == 1) {
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Composes the whole detail screen around `content`, which runs inside the padded body column
 * under the title and facts. The theme switches from `CinemaDark` to the extracted palette's
 * scheme once the hero image has loaded and been analysed. `titleLogo` and `route` default to
 * values read from `titleJson`.
 */
@Composable
internal fun TitlePage(
    titleJson: JSONObject,
    posterUrl: String?,
    backdropUrl: String?,
    onBack: () -> Unit,
    titleLogo: String? = titleJson.string("titleLogoUrl"),
    extraFact: String? = null,
    route: String? = runCatching { titleRoute(titleJson) }.getOrNull(),
    content: @Composable ColumnScope.() -> Unit
) {
    val context = LocalContext.current
    val isSeries = titleJson.optJSONObject("identity")?.string("mediaType") == "series"
    // A detail poster from a snapshot file or URL is preferred. Whether it exists also decides
    // where the logo goes, through `heroLogo`.
    val detailPoster = ReviewSnapshots.INSTANCE.artwork(titleJson, "detailPosterFile", "detail-posters")
        ?: titleJson.string("detailPosterUrl")
    val poster = detailPoster ?: posterUrl
    // A poster stacks above the details; without one the backdrop fills a shorter hero.
    val posterStack = poster != null
    val image = poster ?: backdropUrl
    // When the poster is only the caller's `posterUrl`, the logo is not laid over the hero; the
    // wordmark is drawn below it instead. With a detail poster, or with a backdrop, the logo sits
    // on the image.
    val heroLogo = if (posterStack && detailPoster == null) null else titleLogo
    val configuration = LocalConfiguration.current
    // A poster hero is 1.5 times the width, capped at 74% of the screen height. A backdrop uses a
    // 1.5:1 ratio. For example, on a 400 by 800 dp screen the poster hero is min(600, 592) = 592
    // dp and the backdrop hero is 266.7 dp.
    val heroHeight = (
        if (posterStack) {
            minOf(configuration.screenWidthDp * 1.5f, configuration.screenHeightDp * 0.74f)
        } else {
            configuration.screenWidthDp / 1.5f
        }
    ).dp
    val title = titleJson.getString("title")
    // Keyed on `image`, so a new image picks up its cached palette at once, or null, in which case
    // the page stays on `CinemaDark` until extraction finishes.
    var palette by remember(image) {
        mutableStateOf<ArtworkPalette?>(image?.let { artworkPaletteCache.get(it) })
    }
    val scope = rememberCoroutineScope()
    // Saveable, so the info sheet stays open across configuration changes.
    var infoOpen by rememberSaveable { mutableStateOf(false) }
    // Hardware bitmaps cannot be read on the CPU. Turning them off keeps the pixels readable for
    // the palette extraction in `onSuccess`.
    val heroRequest = remember(context, image) {
        ImageRequest.Builder(context)
            .data(image)
            .allowHardware(false)
            .crossfade(180)
            .build()
    }
    val scheme = palette?.scheme ?: CinemaDark
    val pageScroll = LocalPageScroll.current
    val density = LocalDensity.current
    // `optInt` gives 0 for a missing field, which counts as no runtime.
    val runtimeMinutes = titleJson.optInt("runtimeMinutes")
    // Whole hours and leftover minutes are formatted separately, and zero parts are dropped. For
    // example, 135 becomes "2h 15m", 120 becomes "2h" and 45 becomes "45m".
    val runtime = if (runtimeMinutes > 0) {
        listOfNotNull(
            (runtimeMinutes / 60).takeIf { it > 0 }?.let { "${it}h" },
            (runtimeMinutes % 60).takeIf { it > 0 }?.let { "${it}m" }
        ).joinToString(" ")
    } else {
        null
    }
    // The season and episode counts are only shown for series, even if a film carries them.
    val seasons = titleJson.optInt("seasonCount").takeIf { isSeries && it > 0 }?.let {
        if (it == 1) "1 season" else "$it seasons"
    }
    val episodes = titleJson.optInt("episodeCount").takeIf { isSeries && it > 0 }?.let { "$it episodes" }
    val genreArray = titleJson.optJSONArray("genres")
    // Only indices 0 and 1 are read before blanks are dropped. For example, ["", "Drama",
    // "Comedy"] gives just "Drama".
    val genres = (0 until minOf(genreArray?.length() ?: 0, 2)).mapNotNull { index ->
        genreArray?.optString(index)?.takeUnless { it.isBlank() }
    }.joinToString(", ")
    // Here "ongoing" reads "Continuing"; the credits card labels the same value "Ongoing".
    val status = when (titleJson.string("status")) {
        "ended" -> "Ended"
        "canceled" -> "Canceled"
        "ongoing" -> "Continuing"
        else -> null
    }
    // Runtime is left out for series. Nulls drop out, so the line keeps this order with no gaps.
    val facts = listOfNotNull(
        titleJson.string("year"),
        status,
        runtime.takeUnless { isSeries },
        extraFact,
        seasons,
        episodes
    )
    // Genres get a line of their own below the facts; `allFacts` joins both lines for the info
    // sheet.
    val genreLine = genres.takeUnless { it.isBlank() }?.let { listOf(it) } ?: emptyList()
    val allFacts = facts + genreLine
    // Everything in the page, including the caller's content and the sheets, sees the palette
    // scheme and swatches through this theme and composition local.
    MaterialTheme(colorScheme = scheme) {
        CompositionLocalProvider(LocalArtworkSwatches provides (palette?.swatches ?: emptyList())) {
            Box(Modifier.fillMaxWidth()) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(scheme.surface)
                        .drawBehind {
                            // Adds a soft primary-colour glow centred at 92% of the hero's height,
                            // with a radius 1.1 times the page width, so the image blends into the
                            // body below.
                            val heroBottom = heroHeight.toPx()
                            drawRect(
                                Brush.radialGradient(
                                    listOf(scheme.primary.copy(alpha = 0.24f), Color.Transparent),
                                    center = Offset(size.width / 2f, heroBottom * 0.92f),
                                    radius = size.width * 1.1f
                                )
                            )
                        }
                ) {
                    // With no image, the hero becomes a 64 dp band below the status bar, which
                    // keeps the title clear of the top bar.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .then(
                                if (image != null) {
                                    Modifier.height(heroHeight)
                                } else {
                                    Modifier.statusBarsPadding().height(64.dp)
                                }
                            )
                    ) {
                        if (image != null) {
                            // The offscreen layer makes the `DstIn` gradient mask only the image's
                            // own pixels, so the bottom of the hero fades to transparent over the
                            // glow behind it rather than punching a hole in the page.
                            AsyncImage(
                                model = heroRequest,
                                contentDescription = null,
                                modifier = Modifier
                                    .matchParentSize()
                                    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                                    .drawWithContent {
                                        drawContent()
                                        // The fade starts lower (84%) when no wordmark sits on the
                                        // hero, and earlier (62%) when one does, so the logo
                                        // stands on a darkened area.
                                        val fadeStart = if (heroLogo == null && posterStack) 0.84f else 0.62f
                                        drawRect(
                                            Brush.verticalGradient(
                                                0f to Color.Black,
                                                fadeStart to Color.Black,
                                                1f to Color.Transparent
                                            ),
                                            blendMode = BlendMode.DstIn
                                        )
                                    },
                                onSuccess = { state ->
                                    if (image != null && artworkPaletteCache.get(image) == null) {
                                        // Only bitmap drawables can be analysed; any other
                                        // drawable type leaves the page on its current scheme.
                                        val bitmap = (state.result.drawable as? BitmapDrawable)?.bitmap
                                        if (bitmap != null) {
                                            // Extraction runs on the default dispatcher so large
                                            // bitmaps do not stall the UI. The job is tied to the
                                            // composition's scope, so it is cancelled if the page
                                            // leaves.
                                            scope.launch(Dispatchers.Default) {
                                                val extracted = artworkPalette(bitmap)
                                                // The palette is cached before the state is set, so
                                                // a later visit to the same image skips extraction.
                                                artworkPaletteCache.put(image, extracted)
                                                palette = extracted
                                            }
                                        }
                                    }
                                },
                                alignment = Alignment.TopCenter,
                                contentScale = ContentScale.Crop
                            )
                            // A dark scrim over the top 16% of the hero keeps the status bar and
                            // the top-bar icons readable on bright art.
                            Box(
                                Modifier
                                    .matchParentSize()
                                    .background(
                                        Brush.verticalGradient(
                                            0f to Color.Black.copy(alpha = 0.38f),
                                            0.16f to Color.Transparent
                                        )
                                    )
                            )
                        }
                        // When the wordmark is drawn below the hero, this empty box still
                        // announces the title as a heading over the image area.
                        if (heroLogo == null && posterStack) {
                            Box(
                                Modifier
                                    .matchParentSize()
                                    .semantics {
                                        heading()
                                        contentDescription = title
                                    }
                            )
                        } else {
                            FilmWordmark(
                                heroLogo,
                                title,
                                scheme.onSurface,
                                Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(horizontal = 32.dp, vertical = 12.dp)
                                    .widthIn(max = 300.dp)
                                    .fillMaxWidth(0.8f),
                                84.dp,
                                MaterialTheme.typography.displaySmallEmphasized,
                                centered = true
                            )
                        }
                    }
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 28.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // This condition is the same one used above to skip the hero wordmark, so
                        // the title is drawn exactly once. Here it is drawn with `titleLogo`,
                        // which may be null and then falls back to text.
                        if (posterStack && heroLogo == null) {
                            FilmWordmark(
                                titleLogo,
                                title,
                                scheme.onSurface,
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 28.dp),
                                76.dp,
                                MaterialTheme.typography.headlineMediumEmphasized,
                                centered = true
                            )
                        }
                        if (allFacts.isNotEmpty()) {
                            Column(
                                Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.spacedBy(2.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Facts and genres are drawn as separate centred lines joined by
                                // spaced middle dots, and empty lines are skipped.
                                listOf(facts, genreLine).filter { it.isNotEmpty() }.forEach { line ->
                                    Text(
                                        line.joinToString("  \u00b7  "),
                                        color = scheme.onSurfaceVariant,
                                        textAlign = TextAlign.Center,
                                        style = MaterialTheme.typography.bodyLarge
                                    )
                                }
                            }
                        }
                        content()
                    }
                }
                if (infoOpen) {
                    // The sheet sits in the outer box beside the scrolling column, so opening it
                    // does not depend on the scroll position.
                    ModalBottomSheet(onDismissRequest = { infoOpen = false }) {
                        // The height is capped at 560 dp and the content scrolls, so long
                        // attributions or facts cannot push the sheet past the screen.
                        Column(
                            Modifier
                                .heightIn(max = 560.dp)
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = 24.dp)
                                .padding(bottom = 24.dp),
                            verticalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            Text(
                                title,
                                Modifier.semantics { heading() },
                                style = MaterialTheme.typography.headlineSmallEmphasized
                            )
                            if (allFacts.isNotEmpty()) {
                                Text(
                                    allFacts.joinToString(" \u00b7 "),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                            }
                            // The original title is repeated here only when it differs from the
                            // displayed title.
                            val originalTitle = titleJson.string("originalTitle")?.takeUnless { it == title }
                            if (originalTitle != null) {
                                Text("Original title \u00b7 $originalTitle")
                            }
                            // The attribution depends on the identity's `provider`; every other
                            // provider gets the generic wording.
                            val attribution =
                                if (titleJson.optJSONObject("identity")?.string("provider") == "tmdb") {
                                    "Metadata and artwork from TMDb. Still is not endorsed or certified by TMDb."
                                } else {
                                    "Metadata from the title's catalog provider."
                                }
                            Text(
                                attribution,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
                // 0 while the hero is in view, 1 once the page has scrolled 80dp past its lower part.
                val progress by remember(pageScroll, heroHeight) {
                    // With a 592 dp hero the threshold is 452 dp, so a scroll of 492 dp gives (492
                    // - 452) / 80 = 0.5. Density converts each dp figure to pixels to match the
                    // scroll value.
                    derivedStateOf {
                        ((pageScroll?.value ?: 0) - with(density) { (heroHeight - 140.dp).toPx() })
                            .coerceIn(0f, with(density) { 80.dp.toPx() }) / with(density) { 80.dp.toPx() }
                    }
                }
                // The bar is offset down by the current scroll, which keeps it pinned to the top
                // while the column scrolls. `zIndex` draws it above the hero. Its background fades
                // in with `progress`.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .offset { IntOffset(0, pageScroll?.value ?: 0) }
                        .background(scheme.surfaceContainerHigh.copy(alpha = progress))
                        .statusBarsPadding()
                        .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The button backgrounds fade the opposite way, from 0.72 alpha at progress 0
                    // to fully clear at 1, when the bar's own background takes over.
                    val barButtonColors = IconButtonDefaults.iconButtonColors(
                        containerColor = scheme.surfaceContainerHighest.copy(alpha = (1f - progress) * 0.72f),
                        contentColor = scheme.onSurface
                    )
                    IconButton(
                        onClick = onBack,
                        modifier = Modifier.size(48.dp),
                        colors = barButtonColors
                    ) {
                        StillIcon(R.drawable.ms_back, "Back")
                    }
                    // The bar title fades in with `progress`, so it only appears once the hero
                    // title has scrolled away.
                    Text(
                        title,
                        Modifier
                            .weight(1f)
                            .graphicsLayer { alpha = progress },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleLargeEmphasized
                    )
                    IconButton(
                        onClick = { infoOpen = true },
                        modifier = Modifier.size(48.dp),
                        colors = barButtonColors
                    ) {
                        StillIcon(R.drawable.ms_more, "About this title")
                    }
                }
            }
        }
    }
}

/**
 * Shows a plot clamped to four lines, and becomes tappable to expand or collapse only when the
 * clamped text actually overflows. Nothing is drawn for a null or blank plot, and an optional
 * non-blank `tagline` line goes above the plot.
 */
@Composable
internal fun TitleSynopsis(plot: String?, tagline: String? = null) {
    if (plot.isNullOrBlank()) return
    // Keyed on `plot`, so a different synopsis starts collapsed while rotation keeps the current
    // state.
    var expanded by rememberSaveable(plot) { mutableStateOf(false) }
    // Set from text layout rather than by counting characters. It is only updated while collapsed,
    // so after expanding it keeps its last measured value and "Show less" stays reachable.
    var expandable by remember(plot) { mutableStateOf(false) }
    val colors = MaterialTheme.colorScheme
    // The whole column is the click target, with a label that tells assistive tech which way a tap
    // will go.
    Column(
        Modifier
            .fillMaxWidth()
            .then(
                if (expanded || expandable) {
                    Modifier.clickable(
                        onClickLabel = if (expanded) "Show less" else "Read the full synopsis"
                    ) { expanded = !expanded }
                } else {
                    Modifier
                }
            ),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        val extra = tagline?.takeUnless { it.isBlank() }
        if (extra != null) {
            Text(extra, color = colors.primary, style = MaterialTheme.typography.titleMedium)
        }
        // `hasVisualOverflow` is true only when the four-line clamp cuts text off. A plot that
        // fits never becomes clickable.
        Text(
            plot,
            color = colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (expanded) Int.MAX_VALUE else 4,
            onTextLayout = { result ->
                if (!expanded) expandable = result.hasVisualOverflow
            },
            style = MaterialTheme.typography.bodyLarge
        )
        if (expanded || expandable) {
            Text(
                if (!expanded) "More" else "Show less",
                color = colors.primary,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * Formats `value` with at most one fraction digit in the default locale's number style. For
 * example, 7.36 with scale 10 gives "7.4 / 10". When `source` equals the one literal checked here,
 * a percent is appended instead, so 93 gives "93%". `getDouble` throws `JSONException` when
 * `value` is missing or not numeric, and `get` throws when `scale` is missing on the non-percent
 * path.
 */
@Throws(JSONException::class)
fun JSONObject.formatScore(): String =
    NumberFormat.getNumberInstance().apply { maximumFractionDigits = 1 }.format(getDouble("value")).let { score ->
        if (optString("source") == "Rotten Tomatoes") "$score%" else "$score / ${get("scale")}"
    }
