/*
 * Renders one season of a tracked title as a list of episode rows, with a season picker above and
 * a pager below. Episode rows come from the listing JSON. Still images come from the listed
 * episode or a per-season lookup. Each row's status line depends on whether any queued journal
 * operation for the title is still pending. Watch changes go through c.act and c.api, which call
 * c.service with named operations and pass the scope and baseline on to mutated. An empty tmdb
 * season triggers a connect request once for each title and season pair while a progress bar
 * shows.
 */
package app.still.tracker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import org.json.JSONObject

// Episode list of one season: season picker, per-episode rows and sheets, and the pager.
@Composable
internal fun seasonContent(show: JSONObject, seasonValue: MutableIntState, spoilerValue: MutableState<Boolean>, c: Controls, t: JSONObject, id: String, pageValue: MutableIntState, focused: String?, baseline: Int, scope: String, listing: JSONObject) {
    val seasonCount = rows(listing, "seasons").map { it.getInt("number") }
    // The listing's season numbers and 1 through seasonCount (clamped to 0..200) are concatenated
    // without removing duplicates, so listing seasons [1, 2] with seasonCount 3 gives [1, 2, 1, 2,
    // 3].
    val loadedSeasons = seasonCount + (1..show.optInt("seasonCount").coerceIn(0, 200)).toList()
    var season by seasonValue
    var spoilers by spoilerValue
    var page by pageValue
    SeasonControls(loadedSeasons, season, spoilers, { season = it }, { spoilers = !spoilers })
    val queued = c.journal.operations()
    val episodes = rows(listing, "items")
    // Stills and season details can only be looked up for titles whose provider is tmdb; for any
    // other provider the key is null.
    val key = t.string("externalId").takeIf { t.string("provider") == "tmdb" }
    // The stills are fetched again whenever the key or the season changes. The map stays empty
    // while loading, when there is no key, or when c.service or tvStills yields null.
    val seasonStills by produceState(emptyMap<Int, String>(), key, season) {
        value = key?.let { c.service?.tvStills(it, season) } ?: emptyMap()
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
            // Which request is sent depends on the row's current state: remove-watch needs only
            // the episode id, while mark-watched identifies the episode by title, number and
            // season. The trailing Unit makes the lambda a () -> Unit.
            val toggle = {
                c.act {
                    api {
                        if (watched) c.service?.public("remove-watch", JSONObject().put("episodeId", episodeId))
                        else c.service?.public("mark-watched", JSONObject().put("itemId", id).put("episodeNumber", number).put("tmdbSeasonNumber", season))
                    }.mutated(scope, baseline)
                }
                Unit
            }
            val markThrough = {
                c.act {
                    api {
                        c.service?.public("mark-through", JSONObject().put("itemId", id).put("episodeId", episodeId).put("episodeNumber", number).put("tmdbSeasonNumber", season))
                    }.mutated(scope, baseline)
                }
                Unit
            }
            if (details) {
                // Without a tmdb id the season details cannot be fetched, so the sheet shows the
                // listed episode as it is.
                val externalId = t.string("externalId").takeIf { t.string("provider") == "tmdb" }
                if (externalId != null) Remote(
                    c,
                    "/catalog/seasons?id=$externalId&season=$season",
                    { EpisodeSheet(season, episode, watched, !pending && !c.busy, { details = false }, toggle, markThrough) },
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
                    EpisodeSheet(season, merged, watched, !pending && !c.busy, { details = false }, toggle, markThrough)
                }
                else EpisodeSheet(season, episode, watched, !pending && !c.busy, { details = false }, toggle, markThrough)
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
                        enabled = !pending && !c.busy,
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
        if (t.string("provider") == "tmdb") {
            // Keyed by id and season, so the connect request runs once for each title and season
            // pair, and again only after either one changes.
            LaunchedEffect(id, season) {
                c.api {
                    c.service?.public(
                        "connect-episodes",
                        JSONObject()
                            .put("externalId", t.string("externalId"))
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
