/*
 * Builds the genre-picking rows of a lazy list, turning each genre string into one full-width tile
 * whose look depends on whether it is in the shared selected list. Tapping a tile plays a haptic
 * tick and adds or removes that genre. Because the list is snapshot state, the change recomposes
 * the tile, which flips its border and animates its scale. Tile colours come from the art map,
 * with theme surface colours for genres that have no entry.
 */
package app.still.tracker

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp

/**
 * One tappable tile per genre; tapping toggles the genre in [selected].
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
internal fun LazyListScope.genresStepGenreItems(
    items: List<String>,
    selected: SnapshotStateList<String>,
    artByGenre: Map<String, GenreArt>,
    haptics: HapticFeedback,
) {
    // Items carry no key, so a repeated genre string gets its own tile, yet both tiles read and
    // toggle the same value in selected.
    items(items) { genre ->
        val isSelected = selected.contains(genre)
        // A genre absent from the map gives null here, which picks the fallback surface colours
        // below.
        val art = artByGenre[genre]
        // Selected tiles shrink slightly.
        val scale by animateFloatAsState(
            targetValue = if (isSelected) 0.96f else 1f,
            animationSpec = MaterialTheme.motionScheme.defaultSpatialSpec(),
            label = "GenreScale",
        )
        val light by animateColorAsState(
            if (art != null) art.light else CinemaDark.surfaceContainerHighest,
            label = "GenreLight",
        )
        val deep by animateColorAsState(
            if (art != null) art.deep else CinemaDark.surfaceContainerHigh,
            label = "GenreDeep",
        )
        val shape = RoundedCornerShape(24.dp)
        // The click toggles based on the isSelected read in this composition, and the list change
        // then recomposes the tile with the new state.
        Surface(
            onClick = {
                haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                if (isSelected) selected.remove(genre) else selected.add(genre)
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(104.dp)
                .graphicsLayer {
                    // Scaling in the graphics layer changes only drawing, so the 104dp slot keeps
                    // its size and neighbouring tiles do not shift.
                    scaleX = scale
                    scaleY = scale
                },
            shape = shape,
            color = Color.Transparent,
            contentColor = Color.White,
            border = if (isSelected) BorderStroke(2.5.dp, CinemaDark.primary) else null,
        ) {
            // The default linear gradient runs from the top-left corner (light) to the
            // bottom-right corner (deep).
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Brush.linearGradient(listOf(light, deep))),
                contentAlignment = Alignment.BottomStart,
            ) {
                Text(text = genre, modifier = Modifier.padding(16.dp))
            }
        }
    }
}
