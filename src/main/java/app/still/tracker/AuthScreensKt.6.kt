/*
 * Provides private Compose pieces for onboarding screens: a bottom action bar pinned inside a Box,
 * a top bar with back, step progress and an optional skip, a small fanned stack of poster
 * thumbnails, and a rounded tile that loads one poster image. All colours come from CinemaDark, so
 * the pieces share one palette. The only state they keep is remembered values and one animated
 * progress float. Callers supply labels, enabled flags and callbacks.
 */
package app.still.tracker

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LinearWavyProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import org.json.JSONObject

/**
 * This is an extension on BoxScope so it can align itself to the bottom centre of the caller's
 * Box, drawn over whatever that Box holds. The secondary text button appears only when both
 * secondaryLabel and onSecondary are given. Passing just one of them adds nothing.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun BoxScope.PinnedActionBar(
    primaryLabel: String,
    primaryEnabled: Boolean,
    onPrimary: () -> Unit,
    secondaryLabel: String? = null,
    onSecondary: (() -> Unit)? = null,
) {
    // The gradient goes from transparent at the top, to 92% opaque at 28% of the height, to fully
    // opaque at the bottom, so content behind fades out instead of ending at a hard edge.
    // Background comes before navigationBarsPadding and padding, so the gradient also covers the
    // system navigation bar area and the padding, while the buttons stay above them.
    Column(
        Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    0f to Color.Transparent,
                    0.28f to CinemaDark.p.copy(alpha = 0.92f),
                    1f to CinemaDark.p,
                ),
            )
            .navigationBarsPadding()
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The button fills the width and keeps at least the Material minimum height. While
        // primaryEnabled is false it is shown disabled and ignores taps.
        Button(
            onClick = onPrimary,
            shapes = ButtonDefaults.shapes(),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = ButtonDefaults.MinHeight),
            enabled = primaryEnabled,
        ) {
            Text(
                primaryLabel,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        if (secondaryLabel != null && onSecondary != null) {
            Spacer(Modifier.height(4.dp))
            TextButton(
                onClick = onSecondary,
                modifier = Modifier.heightIn(min = 48.dp),
            ) {
                Text(
                    secondaryLabel,
                    color = CinemaDark.s,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun OnboardingTopBar(
    shownStep: Int,
    total: Int,
    onBack: () -> Unit,
    onSkipToWelcome: (() -> Unit)? = null,
    skipLabel: String = "Skip",
) {
    // shownStep counts from zero. For example, step 0 of 4 gives 1/4 = 0.25 and step 3 gives 1.0.
    // total is raised to at least 1 so zero cannot divide, and the result is clamped so an
    // out-of-range step still shows an empty or full bar. Step changes animate with the theme's
    // spatial motion spec.
    val progress by animateFloatAsState(
        targetValue = ((shownStep + 1).toFloat() / total.coerceAtLeast(1)).coerceIn(0f, 1f),
        animationSpec = MaterialTheme.motionScheme.defaultSpatialSpec(),
        label = "OnboardingProgress",
    )
    Row(
        Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = onBack,
            modifier = Modifier.size(48.dp),
            colors =
                IconButtonDefaults.iconButtonColors(
                    containerColor = CinemaDark.G,
                    contentColor = CinemaDark.q,
                ),
        ) {
            Text("‹", fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
        }
        // The weight of 1 lets the progress bar take all the width left between the back button
        // and the trailing slot.
        LinearWavyProgressIndicator(
            progress = { progress },
            modifier = Modifier.weight(1f),
        )
        if (onSkipToWelcome != null) {
            TextButton(
                onClick = onSkipToWelcome,
                modifier = Modifier.heightIn(min = 48.dp),
            ) {
                Text(
                    skipLabel,
                    color = CinemaDark.s,
                )
            }
        } else {
            // Without a skip action, a 48dp spacer matches the 48dp back button, so the row keeps
            // a trailing slot and the progress bar does not stretch to the edge.
            Spacer(Modifier.width(48.dp))
        }
    }
}

@Composable
private fun PosterFanPreview(films: List<JSONObject>) {
    // Tilt and horizontal position of each poster, depending on how many are shown.
    val rotations =
        when (films.size) {
            1 -> listOf(0f)
            2 -> listOf(-7f, 7f)
            else -> listOf(-10f, 0f, 10f)
        }
    val offsets =
        when (films.size) {
            1 -> listOf(4.dp)
            2 -> listOf(4.dp, 42.dp)
            else -> listOf(6.dp, 40.dp, 74.dp)
        }
    Box(
        Modifier
            .height(96.dp)
            .width(148.dp)
            .padding(top = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        films.forEachIndexed { index, film ->
            val card = remember(film) { listCard(film) }
            Box(
                Modifier
                    .offset(x = offsets[index], y = if (films.size == 3 && index == 1) 0.dp else 6.dp)
                    .width(56.dp)
                    .aspectRatio(2f / 3f)
                    .graphicsLayer { rotationZ = rotations[index] }
                    .clip(RoundedCornerShape(12.dp))
                    .border(1.5.dp, CinemaDark.p, RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Artwork(card, Modifier.fillMaxSize(), showTitle = false)
            }
        }
    }
}

@Composable
private fun PosterWallTile(
    posterUrl: String?,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // The rounded CinemaDark.G background is always drawn, so a null posterUrl leaves an empty
    // placeholder tile of the same shape.
    Box(
        modifier
            .clip(RoundedCornerShape(14.dp))
            .background(CinemaDark.G),
        contentAlignment = Alignment.Center,
    ) {
        if (posterUrl != null) {
            AsyncImage(
                model =
                    remember(context, posterUrl) {
                        // The request is remembered per context and URL, so it is not rebuilt on
                        // recomposition. size(280) asks Coil to load the image at that size rather
                        // than at full resolution, and Crop then fills the tile.
                        ImageRequest.Builder(context).data(posterUrl).size(280).build()
                    },
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
