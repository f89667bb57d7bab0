/*
 * Renders one tracked title as a Compose view built from two JSON objects: identity holds the
 * catalogue data and state holds the user's progress. TrackedTitle turns them into a status label,
 * the next aired episode, episode counts and release flags. These feed a TrackerSlot that draws
 * the main action card and a stop-tracking option. The slot goes to TitleViewingActions, then
 * onOpenTitle content follows, and series also get an Episodes list. Dates are compared against
 * today in the journal's watch zone, so the same data can read differently across midnight in that
 * zone.
 */
@file:JvmName("TitlesKt")

package app.still.tracker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import org.json.JSONObject

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun TrackedTitle(
    controls: Controls,
    title: String,
    titleId: Int,
    identity: JSONObject,
    state: JSONObject,
    onOpenTitle: @Composable () -> Unit
) {
    // getString and getJSONObject throw if the key is missing, so identity must carry title and an
    // identity object with mediaType; state is only read through opt calls and may lack any key.
    val name = identity.getString("title")
    val media = identity.getJSONObject("identity")
    val series = media.getString("mediaType") == "series"
    val watched = state.optString("status") == "watched"
    // A change to this title is still unsaved, or was saved past the revision shown here.
    val pending = controls.journal.operations().any {
        // Example: a saved operation whose receipt revision is 7, with titleId 5, still counts as
        // pending; a missing receipt counts as revision 0.
        it.title == title && (it.status != "saved" || (it.receipt?.optInt("revision") ?: 0) > titleId)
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
    val knownEpisodes = maxOf(state.optInt("known_count"), identity.optInt("episodeCount"))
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
    val airDate = identity.string("firstReleaseDate")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
    val today = LocalDate.now(controls.journal.watchZone())
    val scheduled = airDate?.isAfter(today) == true
    // Movies only, and the window has no upper bound: a film released 30 days ago qualifies, one
    // 46 days ago does not, and a future release also qualifies.
    val recentRelease = !series && !watched && airDate != null && !airDate.isBefore(today.minusDays(45))
    var selectMode by remember { mutableStateOf(false) }
    // True only for a title with no progress and no active, paused or dropped intent; it sets
    // hasOptions and picks the cut leading shape over the plain rounded card.
    val search = !watched && watchedEpisodes == 0 && watchIntent !in listOf("active", "paused", "dropped")
        && !state.optBoolean("finished") && !state.optBoolean("caught_up")
    val titleActions = TrackerSlot(
        options = { label, icon, onClick ->
            val releaseDate = LocalRegionalRelease.current ?: airDate
            Surface(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = !controls.busy,
                shape = if (search) CutPillLeading else RoundedCornerShape(28.dp),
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
        hasOptions = search,
        text = { onClose ->
            Box(
                Modifier.fillMaxWidth().padding(top = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Closes the options before calling untrack with the title key, titleId and
                // display name; disabled while controls is busy.
                TextButton(
                    onClick = {
                        onClose()
                        controls.untrack(title, titleId, name)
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
                "${identity.getString("icon")} ${identity.getString("medium")} · $status",
                style = MaterialTheme.typography.headlineLarge,
            )
        },
    )
    TitleViewingActions(controls, identity, titleActions)
    if (selectMode) TicketSellerSheet(controls, name) { selectMode = false }
    // Runs after the viewing actions, so its content is emitted between the actions and the
    // episode list.
    onOpenTitle()
    if (series) {
        // The season comes from the raw next_episode, even when nextEpisode was filtered out. The
        // episode id is passed only for an aired episode on a series that is not paused or
        // dropped.
        Episodes(
            controls, title, identity, titleId,
            state.optJSONObject("next_episode")?.optInt("seasonNumber"),
            nextEpisode?.string("id"),
            media,
        )
    }
}
