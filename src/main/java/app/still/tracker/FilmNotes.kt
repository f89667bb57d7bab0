/*
 * The notes of a title page: a card of runtime, budget and box office; the title's stills, which
 * open full screen in a viewer that zooms and pans; stripes of colour read off those stills and
 * the artwork palette as a strip; and character art from fanart.tv when the user has added a key
 * (otherwise a row that leads to where the key is added). resetTransform and applyZoomGesture are
 * the viewer's double-tap and pinch steps for the Java gesture callbacks, and frameColour reads the
 * colour of one frame.
 */
package app.still.tracker

import android.graphics.Bitmap
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import org.json.JSONObject
import java.text.NumberFormat
import java.util.Locale

/**
 * The notes card alone, from the title's facts: budget and box office. Nothing is drawn without
 * either.
 */
@Composable
fun FilmNotes(facts: JSONObject?) {
    val notes = filmNotes(facts, null, 0, false)
    if (notes.isEmpty()) return
    SectionHeader("Notes")
    NotesCard(notes)
}

/**
 * The full notes of a title page. facts and details give budget and box office (facts first),
 * runtimeMinutes the runtime (of an episode for a series), backdrop the still, externalId and
 * series the title to look up character art for, and open leads a film's page to "Rating sources"
 * when no fanart.tv key is saved yet.
 */
@Composable
fun FilmNotes(
    facts: JSONObject?,
    backdrop: String?,
    details: JSONObject?,
    title: String,
    externalId: String,
    runtimeMinutes: Int,
    series: Boolean,
    open: (String) -> Unit,
) {
    val context = LocalContext.current
    val notes = filmNotes(facts, details, runtimeMinutes, series)
    val stills = listOfNotNull(backdrop)
    // Both lookups run once per title: the stripes load each still small, the character art comes
    // from the journal's cache or fanart.tv.
    val stripes by produceState(emptyList<Color>(), stills) {
        value = loadFrameStripes(stills, context)
    }
    val hasKey = remember(context) { RatingKeys(context).fanart() != null }
    val characters by produceState(emptyList<String>(), externalId, series, hasKey) {
        val journal = journalOf(context)
        // fanart.tv finds a film by its TMDb id but a series only by its TheTVDB id, which titles
        // do not carry, so a series passes no number and gets no art.
        if (hasKey && journal != null && externalId.isNotBlank()) {
            value = Fanart.characters(context, journal, if (series) "series" else "movie", externalId, null)
        }
    }
    var viewing by remember { mutableStateOf<String?>(null) }
    if (notes.isEmpty() && stills.isEmpty() && characters.isEmpty()) return
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionHeader("Notes")
        if (notes.isNotEmpty()) NotesCard(notes)
        if (stills.isNotEmpty()) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                items(stills) { still ->
                    AsyncImage(
                        still,
                        "Still from $title",
                        Modifier
                            .height(132.dp)
                            .aspectRatio(16f / 9f)
                            .clip(RoundedCornerShape(20.dp))
                            .clickable(onClickLabel = "View full screen") { viewing = still },
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            if (stripes.isNotEmpty()) {
                Row(Modifier.fillMaxWidth().height(12.dp).clip(RoundedCornerShape(6.dp))) {
                    stripes.forEach { Box(Modifier.weight(1f).fillMaxHeight().background(it)) }
                }
            }
            PaletteStrip()
        }
        if (characters.isNotEmpty()) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                items(characters) { art ->
                    AsyncImage(
                        art,
                        "Character art from $title",
                        Modifier.size(150.dp).clickable(onClickLabel = "View full screen") { viewing = art },
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        } else if (!hasKey && !series) {
            ListGroup {
                ListRow(
                    "Character artwork",
                    0,
                    1,
                    "Add a fanart.tv key to see it here",
                    R.drawable.ms_palette,
                    onClick = { open("Rating sources") },
                )
            }
        }
    }
    viewing?.let { image -> StillsViewer(image, title) { viewing = null } }
}

/** Label, value and icon of each note, in order: runtime, budget, box office. */
private fun filmNotes(facts: JSONObject?, details: JSONObject?, runtimeMinutes: Int, series: Boolean): List<Triple<String, String, Int>> {
    // Whole hours and leftover minutes, e.g. 135 gives "2h 15m" and 45 gives "45m".
    val runtime = runtimeMinutes.takeIf { it > 0 }?.let {
        listOfNotNull((it / 60).takeIf { h -> h > 0 }?.let { h -> "${h}h" }, (it % 60).takeIf { m -> m > 0 }?.let { m -> "${m}m" }).joinToString(" ")
    }
    // A fact is {amount, symbol}; without facts, the details' plain dollar amounts stand in.
    fun money(fact: String, detail: String): String? {
        val value = facts?.optJSONObject(fact)
        val amount = value?.optDouble("amount")?.takeIf { !it.isNaN() && it > 0 }
            ?: details?.optLong(detail)?.takeIf { it > 0 }?.toDouble()
            ?: return null
        return (value?.string("symbol") ?: "$") + compactAmount(amount)
    }
    return listOfNotNull(
        runtime?.let { Triple(if (series) "Episode runtime" else "Runtime", it, R.drawable.ms_runtime) },
        money("budget", "budget")?.let { Triple("Budget", it, R.drawable.ms_film) },
        money("boxOffice", "revenue")?.let { Triple("Box office", it, R.drawable.ms_ticket) },
    )
}

/** An amount in millions or billions with at most one decimal: 90,000,000 gives "90M". */
private fun compactAmount(amount: Double): String {
    val format = NumberFormat.getNumberInstance(Locale.getDefault()).apply { maximumFractionDigits = 1 }
    return when {
        amount >= 1_000_000_000 -> format.format(amount / 1_000_000_000) + "B"
        amount >= 1_000_000 -> format.format(amount / 1_000_000) + "M"
        else -> NumberFormat.getIntegerInstance(Locale.getDefault()).format(amount)
    }
}

@Composable
private fun NotesCard(notes: List<Triple<String, String, Int>>) {
    val colors = MaterialTheme.colorScheme
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(28.dp), color = colors.surfaceContainerHigh) {
        Column(Modifier.padding(horizontal = 20.dp, vertical = 8.dp)) {
            notes.forEachIndexed { index, (label, value, icon) ->
                if (index > 0) HorizontalDivider(color = colors.outlineVariant.copy(alpha = 0.5f))
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    StillIcon(icon, null, 22.dp, colors.primary)
                    Text(label, Modifier.weight(1f), color = colors.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
                    Text(value, style = MaterialTheme.typography.titleMedium)
                }
            }
        }
    }
}

/**
 * The colours of the current title's artwork as one rounded strip. Nothing is drawn until the
 * artwork has been analysed.
 */
@Composable
fun PaletteStrip() {
    val swatches = LocalArtworkSwatches.current
    if (swatches.isEmpty()) return
    Row(Modifier.fillMaxWidth().height(28.dp).clip(RoundedCornerShape(14.dp))) {
        swatches.forEach { Box(Modifier.weight(1f).fillMaxHeight().background(it)) }
    }
}

/**
 * One image full screen on black. Pinching zooms (1 to 4 times) and, while zoomed, pans; a double
 * tap sets it back. The zoom eases towards each new scale.
 */
@Composable
private fun StillsViewer(image: String, title: String, onClose: () -> Unit) {
    val scale = remember(image) { mutableFloatStateOf(1f) }
    val offset = remember(image) { mutableStateOf(Offset.Zero) }
    val shown = animateFloatAsState(scale.floatValue, label = "Still zoom")
    Dialog(onDismissRequest = onClose, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            AsyncImage(
                image,
                title,
                Modifier
                    .fillMaxSize()
                    .pointerInput(image, StillsViewerResetGesture(scale, offset))
                    .pointerInput(image, StillsViewerZoomGesture(scale, offset))
                    .offset { offset.value.round() }
                    .graphicsLayer(ScaleDrawAction(shown)),
                contentScale = ContentScale.Fit,
            )
            IconButton(
                onClick = onClose,
                modifier = Modifier.align(Alignment.TopEnd).statusBarsPadding().padding(8.dp).size(48.dp),
            ) {
                StillIcon(R.drawable.ms_close, "Close", tint = Color.White)
            }
        }
    }
}

/**
 * The double-tap step of the stills viewer: back to scale 1 and no pan, wherever the tap was.
 * Returns Unit as an object, which the Java callback hands back as its result.
 */
@JvmName("resetTransform")
fun resetTransform(scale: MutableState<Float>, offset: MutableState<Offset>, position: Offset?): Unit? {
    scale.value = 1f
    offset.value = Offset.Zero
    return Unit
}

/**
 * The pinch step of the stills viewer: the scale is multiplied by zoom and kept between 1 and 4,
 * and pan adds up only while zoomed in. Centroid and rotation are not used. Returns Unit as an
 * object, which the Java callback hands back as its result.
 */
@JvmName("applyZoomGesture")
fun applyZoomGesture(scale: MutableState<Float>, offset: MutableState<Offset>, centroid: Offset?, pan: Offset?, zoom: Float, rotation: Float): Unit? {
    scale.value = (scale.value * zoom).coerceIn(1f, 4f)
    offset.value = if (scale.value > 1f && pan != null) offset.value + pan else Offset.Zero
    return Unit
}

/**
 * The average colour of a frame, sampling every fourth pixel each way and skipping mostly
 * transparent ones; null when no pixel counts.
 */
fun Bitmap.frameColour(): Color? {
    var red = 0L
    var green = 0L
    var blue = 0L
    var count = 0L
    for (y in 0 until height step 4) {
        for (x in 0 until width step 4) {
            val pixel = getPixel(x, y)
            if (pixel ushr 24 < 128) continue
            red += (pixel shr 16) and 0xFF
            green += (pixel shr 8) and 0xFF
            blue += pixel and 0xFF
            count++
        }
    }
    if (count == 0L) return null
    return Color((red / count).toInt(), (green / count).toInt(), (blue / count).toInt())
}
