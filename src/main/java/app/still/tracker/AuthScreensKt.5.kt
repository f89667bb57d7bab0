/*
 * Builds two onboarding steps as composables: one where the user picks favourite genres from
 * illustrated tiles, and one that shows import sources as read-only cards. Both share a layout: a
 * top bar with progress, back and skip, a content area that fills the remaining height, and a
 * pinned action bar drawn over the content inside the same Box. The genre step writes picks
 * straight into a snapshot list owned by the caller, so the caller reads the result after
 * onContinue fires. Tile artwork loads in the background and appears whenever each load returns.
 */
package app.still.tracker

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch

/**
 * Sets the order of the tiles. Each name is also the grid item key and the value stored in the
 * selection list, so the names must stay unique, because duplicate lazy grid keys throw.
 */
private val curatedOnboardingGenres = listOf(
    "Action",
    "Science fiction",
    "Drama",
    "Comedy",
    "Crime",
    "Animation",
    "Fantasy",
    "Mystery",
    "Action & adventure",
    "Documentary",
    "Family",
    "Western"
)

/**
 * Tapping a tile toggles its name in selection. Continue is enabled only while at least one name
 * is picked; onSkip and onBack go straight to the top bar.
 */
@Composable
private fun GenresStep(
    currentStep: Int,
    totalSteps: Int,
    selection: SnapshotStateList<String>,
    onBack: () -> Unit,
    onSkip: () -> Unit,
    onContinue: () -> Unit
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Starts empty and is remembered across recompositions. A genre without an entry gives a null
    // image model, so its tile shows only the gradient, label and badge.
    val artByGenre = remember { mutableStateMapOf<String, String>() }
    val curated = curatedOnboardingGenres
    // One background load per genre; each fills its tile's artwork when ready.
    LaunchedEffect(Unit) {
        for (genre in curated) {
            launch {
                loadGenreArt(context, genre)?.let { artByGenre[genre] = it }
            }
        }
    }
    Box(Modifier.fillMaxSize().background(CinemaDark.surface)) {
        Column(Modifier.fillMaxSize()) {
            OnboardingTopBar(currentStep, totalSteps, onBack, onSkip)
            // 6x2 grid of genre tiles.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 124.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // maxLineSpan is 2 here, so the heading takes a whole row above the tiles.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Column(Modifier.padding(bottom = 8.dp)) {
                        Text("What do you hunt?", style = MaterialTheme.typography.headlineSmall)
                        Text("Tap the genres you reach for — we'll weight tonight's deck toward them.")
                    }
                }
                // picked is worked out from selection on each recomposition. Any change to the
                // list recomposes the tiles that read it, which keeps the animations and the click
                // branch up to date.
                items(curated, key = { it }) { genreName ->
                    val picked = selection.contains(genreName)
                    // Picked tiles shrink to 96% of their size, and the change animates instead of
                    // snapping.
                    val scale by animateFloatAsState(if (picked) 0.96f else 1f)
                    val borderColor by animateColorAsState(
                        if (picked) Gold else Color.White.copy(alpha = 0.1f)
                    )
                    val badgeColor by animateColorAsState(
                        if (picked) Gold else Color.Black.copy(alpha = 0.45f)
                    )
                    Box(
                        Modifier
                            .aspectRatio(1.4f)
                            .graphicsLayer {
                                // Scaling inside graphicsLayer changes only how the tile is drawn,
                                // not its layout size, so neighbouring tiles and grid spacing do
                                // not move while it animates.
                                scaleX = scale
                                scaleY = scale
                            }
                            .clip(RoundedCornerShape(14.dp))
                            .border(1.dp, borderColor, RoundedCornerShape(14.dp))
                            .clickable {
                                // Clears focus held by any other element on the screen before the
                                // selection changes.
                                focusManager.clearFocus()
                                // Adds the name only when it is absent, so one tap never stores a
                                // duplicate. Tapping a picked tile removes it again.
                                if (picked) selection.remove(genreName) else selection.add(genreName)
                            }
                    ) {
                        // The model is null until this genre's load writes into artByGenre.
                        // Reading the state map here recomposes the tile once the artwork URL
                        // arrives.
                        AsyncImage(
                            model = artByGenre[genreName],
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.matchParentSize()
                        )
                        // Fades from clear to 70% black at the bottom, so the white genre label
                        // stays readable over any artwork.
                        Box(
                            Modifier
                                .matchParentSize()
                                .background(
                                    Brush.verticalGradient(
                                        listOf(Color.Transparent, Color.Black.copy(alpha = 0.7f))
                                    )
                                )
                        )
                        Text(genreName, Modifier.align(Alignment.BottomStart).padding(10.dp), color = Color.White)
                        // The circle in the corner turns gold when the tile is picked and is
                        // translucent black otherwise, using the same animated colour pattern as
                        // the border.
                        Box(
                            Modifier
                                .align(Alignment.TopEnd)
                                .padding(8.dp)
                                .size(22.dp)
                                .clip(CircleShape)
                                .background(badgeColor)
                        )
                    }
                }
            }
        }
        // Drawn after the Column in the same Box, so it sits over the grid; the grid's large
        // bottom content padding lets the last row scroll above it. With three genres picked, the
        // label reads "Continue", a middle dot, then "3 selected".
        PinnedActionBar(
            if (selection.isEmpty()) "Continue" else "Continue \u00b7 ${selection.size} selected",
            selection.isNotEmpty(),
            onContinue
        )
    }
}

/**
 * Shows import sources as text-only cards with no click handling, so this step collects no data
 * and Continue is always enabled. The opt-in is needed for the emphasized headline style.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun ImportStep(
    currentStep: Int,
    totalSteps: Int,
    onBack: () -> Unit,
    onSkip: () -> Unit,
    onContinue: () -> Unit
) {
    Box(Modifier.fillMaxSize().background(CinemaDark.surface)) {
        Column(Modifier.fillMaxSize()) {
            OnboardingTopBar(currentStep, totalSteps, onBack, onSkip)
            // weight(1f) gives this column the height left after the top bar, and the scroll lets
            // the cards overflow on short screens.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(
                    "Bring your history",
                    color = CinemaDark.onSurface,
                    style = MaterialTheme.typography.headlineLargeEmphasized
                )
                Text(
                    "Already track somewhere else? Import your watches instead of starting from scratch",
                    color = CinemaDark.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(Modifier.height(8.dp))
                // Import sources shown as informational cards
                for ((title, hint) in listOf(
                    "Letterboxd" to "Export your films from letterboxd.com/settings and drop the archive here",
                    "IMDb" to "Your ratings export CSV lands straight into your private library"
                )) {
                    // One card for each source/hint pair in the fixed list above, in list order.
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(24.dp),
                        color = CinemaDark.surfaceContainerHigh
                    ) {
                        Row(
                            Modifier.padding(18.dp),
                            horizontalArrangement = Arrangement.spacedBy(14.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                Text(
                                    "Import from $title",
                                    color = CinemaDark.onSurface,
                                    style = MaterialTheme.typography.titleMedium
                                )
                                Text(
                                    hint,
                                    color = CinemaDark.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                            // The icon has a null content description, so screen readers announce
                            // only the card's two texts.
                            StillIcon(R.drawable.ms_download, null, 22.dp, CinemaDark.primary)
                        }
                    }
                }
            }
        }
        // Enabled unconditionally, unlike the genre step, because this step has no input to check.
        PinnedActionBar("Continue", true, onContinue)
    }
}
