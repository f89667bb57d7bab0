/*
 * The tracking sheet of a title page and its parts. TitleViewingActions opens TrackingSheet from a
 * tracked title's options card: the slot's heading, status tiles that set the watch intent (and,
 * for a film, mark it watched or not), a "Follow releases" switch, "Save to list" and the slot's
 * closing text (stop tracking or remove). SheetLabel and StatusTile are the sheet's small label and tile, which
 * the Explore sheets use too. Controls.untrack removes a title from tracking, and shortRelease
 * writes a release date as the short label the options card shows.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.still.tracker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.json.JSONObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * A small heading that opens a group inside a sheet.
 */
@Composable
fun SheetLabel(text: String) {
    Text(
        text,
        Modifier.padding(top = 8.dp, bottom = 2.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelLarge,
    )
}

/**
 * One choice of a sheet as a rounded tile with its icon and label. The selected tile takes the
 * primary container colours; a disabled tile ignores taps.
 */
@Composable
fun StatusTile(
    label: String,
    iconRes: Int,
    selected: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    Surface(
        onClick = onClick,
        modifier = modifier.heightIn(min = 56.dp).semantics {
            role = Role.Tab
            this.selected = selected
        },
        enabled = enabled,
        shape = RoundedCornerShape(20.dp),
        color = if (selected) colors.primaryContainer else colors.surfaceContainerHighest,
        contentColor = if (selected) colors.onPrimaryContainer else colors.onSurface,
    ) {
        Row(
            Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StillIcon(iconRes, null, 22.dp)
            Text(label, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
        }
    }
}

/**
 * The sheet behind a tracked title's options card. The title's id names the tracking record, and
 * the revision, intent, follow flag and watched status come from the title's progress, which the
 * page has just loaded into the journal's cache. Each choice runs through controls.act and closes
 * the sheet.
 */
@Composable
internal fun TrackingSheet(controls: Controls, title: JSONObject, slot: TrackerSlot, onSaveToList: () -> Unit, onDismiss: () -> Unit) {
    val id = title.getString("internalId")
    val name = title.getString("title")
    val series = title.optJSONObject("identity")?.string("mediaType") == "series"
    val progress = controls.journal.cached("/me/titles/$id/progress") ?: JSONObject()
    // optInt gives 0 for a missing or null revision, the same baseline enqueue uses for a new record.
    val revision = progress.optInt("revision")
    val intent = progress.string("intent")
    val watched = progress.optString("status") == "watched"
    val follow = progress.optBoolean("follow_releases")
    val enabled = !controls.busy
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            slot.optionsHeading(onDismiss, controls.busy)
            SheetLabel("Status")
            // A film is on the watchlist or watched; a series has the four watch intents.
            val tiles: List<Triple<String, Int, Boolean>> = if (series) listOf(
                Triple("Want to watch", R.drawable.ms_bookmark, intent == "planned"),
                Triple("Watching", R.drawable.ms_play, intent == "active"),
                Triple("Paused", R.drawable.ms_pause, intent == "paused"),
                Triple("Dropped", R.drawable.ms_block, intent == "dropped"),
            ) else listOf(
                Triple("On your watchlist", R.drawable.ms_bookmark, !watched),
                Triple("Watched", R.drawable.ms_watched, watched),
            )
            val intents = mapOf("Want to watch" to "planned", "Watching" to "active", "Paused" to "paused", "Dropped" to "dropped")
            tiles.chunked(2).forEach { row ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    row.forEach { (label, icon, selected) ->
                        StatusTile(label, icon, selected, enabled && !selected, Modifier.weight(1f)) {
                            onDismiss()
                            controls.act {
                                when (label) {
                                    // Marking a film watched dates the watch today in the profile's zone.
                                    "Watched" -> enqueueTrackingBody(
                                        controls, id, revision,
                                        obj("command" to "mark_movie", "watchedOn" to LocalDate.now(controls.journal.watchZone()).toString()),
                                        "$name · Watched",
                                    )
                                    "On your watchlist" -> enqueueTrackingBody(controls, id, revision, obj("command" to "unwatch_movie"), "$name · Not watched")
                                    else -> setTrackedIntent(controls, id, revision, intents.getValue(label), name, label)
                                }
                            }
                        }
                    }
                    if (row.size == 1) Spacer(Modifier.weight(1f))
                }
            }
            SheetLabel("Releases")
            SettingSwitchRow(
                "Follow releases",
                if (series) "An alert when a new episode comes out" else "An alert when the film comes out",
                follow,
                0,
                1,
                R.drawable.ms_bell,
            ) { next -> controls.act { postFollow(controls, id, revision, next) } }
            SheetLabel("Lists")
            ListGroup {
                ListRow("Save to list", 0, 1, null, R.drawable.ms_bookmark) {
                    onDismiss()
                    onSaveToList()
                }
            }
            slot.text?.invoke(onDismiss)
        }
    }
}

/**
 * Removes the title from tracking. title is the title's tracking id, revision the revision the page
 * shows and name the label of the queued change.
 */
fun Controls.untrack(title: String, revision: Int, name: String) {
    act { removeTrackedTitle(this, title, revision, name) }
}

/**
 * A release date as a short label against today: "Out today", "Out 12 Jul", "Released 3 Jul" for
 * a film, and "Premieres today", "Premieres 12 Jul", "Premiered 3 Jul" for a series. The year is
 * added when it is not this year's.
 */
fun shortRelease(date: LocalDate, today: LocalDate, series: Boolean = false): String {
    val day = date.format(DateTimeFormatter.ofPattern(if (date.year == today.year) "d MMM" else "d MMM yyyy"))
    return when {
        date.isEqual(today) -> if (series) "Premieres today" else "Out today"
        date.isAfter(today) -> if (series) "Premieres $day" else "Out $day"
        else -> if (series) "Premiered $day" else "Released $day"
    }
}
