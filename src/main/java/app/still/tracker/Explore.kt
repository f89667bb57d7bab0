/*
 * The Explore screen's Kotlin names. The filter row, the "Filter & sort" sheet, the picker sheet,
 * the sort pill and the sort and genre tables live in ExploreFiltersKt.java
 * (explicit-composer code); each function here is one line that hands on to it, passing its
 * composer as an unnamed.ComposerImpl, each callback as the function type the Java takes,
 * and each omitted argument as a bit of the Java defaults mask, so ExploreFiltersKt resolves it
 * (showSort true, the clear callbacks no-ops, the genres from exploreGenres(mediaType)). Beside
 * them sit the genre tiles and the media-type choices that Catalog and the catalog review draw
 * above the results.
 */
package app.still.tracker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import unnamed.Callback
import unnamed.ComposerImpl
import unnamed.ObjectFunction

/** The sort keys and their labels, in the order the sheets list them (ExploreFiltersKt.getBrowseSorts()). */
fun getBrowseSorts(): LinkedHashMap<String, String> = ExploreFiltersKt.getBrowseSorts()

/** Genre ids to names for a media type ("movie", "series", or the shared eight), sorted by name. */
fun exploreGenres(mediaType: String): Map<String, String> = ExploreFiltersKt.exploreGenres(mediaType)

/** The active filters as removable pills (ExploreFiltersKt.ExploreFilterRow); null arguments take the Java defaults. */
@Composable
fun ExploreFilterRow(genreLabel: String?, serviceLabel: String?, sortKey: String, region: String?, showSort: Boolean? = null, onClearGenre: (() -> Unit)? = null, onClearService: (() -> Unit)? = null, onResetSort: (() -> Unit)? = null, onSortChange: (String) -> Unit) = ExploreFiltersKt.ExploreFilterRow(genreLabel, serviceLabel, sortKey, region, showSort ?: true, callback(onClearGenre), callback(onClearService), callback(onResetSort), remember(onSortChange) { ObjectFunction<Any?, Unit> { onSortChange(it as String) } }, ComposerImpl.wrap(currentComposer), 0, (if (showSort == null) 0x10 else 0) or (if (onClearGenre == null) 0x20 else 0) or (if (onClearService == null) 0x40 else 0) or (if (onResetSort == null) 0x80 else 0))

/** The sort, genre or service picker (ExploreFiltersKt.ExploreFilterSheet); null genres are exploreGenres(mediaType). */
@Composable
fun ExploreFilterSheet(controls: Controls, kind: String, mediaType: String, region: String?, selectedKey: String?, canRecommend: Boolean, hideTrending: Boolean, onDismiss: () -> Unit, onChangeCountry: () -> Unit, genres: Map<String, String>? = null, onSelect: (String?, String) -> Unit) = ExploreFiltersKt.ExploreFilterSheet(controls, kind, mediaType, region, selectedKey, canRecommend, hideTrending, callback(onDismiss), callback(onChangeCountry), genres, remember(onSelect) { { key: Any?, label: Any? -> onSelect(key as String?, label as String) } }, ComposerImpl.wrap(currentComposer), 0, 0, if (genres == null) 0x200 else 0)

/** The "Filter & sort" sheet (ExploreFiltersKt.ExploreTuneSheet). */
@Composable
fun ExploreTuneSheet(mediaType: String, sortKey: String, genreLabel: String?, serviceLabel: String?, canRecommend: Boolean, hideTrending: Boolean, onDismiss: () -> Unit, onSortChange: (String) -> Unit, onOpenGenre: () -> Unit, onOpenService: () -> Unit, onReset: () -> Unit) = ExploreFiltersKt.ExploreTuneSheet(mediaType, sortKey, genreLabel, serviceLabel, canRecommend, hideTrending, callback(onDismiss), remember(onSortChange) { ObjectFunction<Any?, Unit> { onSortChange(it as String) } }, callback(onOpenGenre), callback(onOpenService), callback(onReset), ComposerImpl.wrap(currentComposer), 0, 0)

/** The pill that opens the "Filter & sort" sheet (ExploreFiltersKt.SortPillButton). */
@Composable
fun SortPillButton(label: String, active: Boolean, onClick: () -> Unit) = ExploreFiltersKt.SortPillButton(label, active, callback(onClick), ComposerImpl.wrap(currentComposer), 0)

/** A callback as the unnamed Callback the Java takes, the same object while the callback stays the same. */
@Composable
private fun callback(onClick: () -> Unit): Callback<Unit> = remember(onClick) { Callback { onClick() } }

/** The same for an optional callback; null stays null. */
@Composable
@JvmName("optionalCallback")
private fun callback(onClick: (() -> Unit)?): Callback<Unit>? = remember(onClick) { onClick?.let { Callback { it() } } }

/**
 * The genres as tiles, two to a row: each is tinted from its character art's light to its deep
 * colour (the theme's surfaces while the art loads, or when a genre has none) and shows the
 * character at its end. art is asked for each genre key; a tap reports the key and the name.
 */
@Composable
fun GenreTiles(genres: Map<String, String>, art: @Composable (String) -> GenreArt?, onSelect: (String, String) -> Unit) {
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (row in genres.entries.chunked(2)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((genre, name) in row) {
                    key(genre) {
                        val tile = art(genre)
                        Box(
                            Modifier
                                .weight(1f)
                                .height(88.dp)
                                .clip(RoundedCornerShape(20.dp))
                                .background(
                                    Brush.linearGradient(
                                        listOf(tile?.light ?: colors.surfaceContainerHighest, tile?.deep ?: colors.surfaceContainerHigh),
                                    ),
                                )
                                .bouncyClickable(semanticLabel = name) { onSelect(genre, name) },
                        ) {
                            if (tile != null) {
                                AsyncImage(
                                    tile.character,
                                    null,
                                    Modifier.align(Alignment.BottomEnd).fillMaxHeight(),
                                    contentScale = ContentScale.Fit,
                                )
                            }
                            Text(
                                name,
                                Modifier.align(Alignment.BottomStart).padding(14.dp),
                                color = if (tile != null) Color.White else colors.onSurface,
                                style = MaterialTheme.typography.titleMedium,
                            )
                        }
                    }
                }
                // A lone tile in the last row keeps half the width.
                if (row.size == 1) Spacer(Modifier.weight(1f))
            }
        }
    }
}

/** All titles, films or series, as connected choices; selected is "all", "movie" or "series". */
@Composable
fun ExploreChoices(selected: String, onSelect: (String) -> Unit) {
    ConnectedChoices(listOf("all" to "All", "movie" to "Films", "series" to "Series"), selected, onSelect)
}
