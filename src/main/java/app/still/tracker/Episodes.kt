/*
 * Kotlin-side names for PublicEpisodesKt.java, the episode browser, and the title
 * service that seasonContent calls. PublicEpisodes, EpisodeRow, EpisodeSheet, SeasonControls and
 * WatchedToggle are each one line that hands the arguments on to the Java composable, with the
 * composer as an unnamed.RecordingComposer (the type the Java casts it to) and each lambda as the
 * unnamed function type the Java takes; an omitted argument is marked in the Java defaults mask,
 * so the Java resolves it. controls.service names the service's operations: api { } and
 * mutated(scope, baseline) queue a watch change through the journal (toggleEpisode, markThrough),
 * controls.api { } runs connect-episodes, and tvStills reads one season's episode stills.
 */
package app.still.tracker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import org.json.JSONObject

/**
 * The episode browser of a tmdb series (PublicEpisodesKt.PublicEpisodes); an omitted initialSeason
 * (1) or showHeader (true) takes the Java default, and the season controls show.
 */
@Composable
fun PublicEpisodes(controls: Controls, show: JSONObject, initialSeason: Int? = null, showHeader: Boolean? = null) = PublicEpisodesKt.PublicEpisodes(controls, show, initialSeason ?: 0, showHeader ?: false, false, null, unnamed.RecordingComposer.wrap(currentComposer), 0, (if (initialSeason == null) 4 else 0) or (if (showHeader == null) 8 else 0) or 0x30)

/** One episode as a card row with its still or number, date line and trailing slot (PublicEpisodesKt.EpisodeRow). */
@Composable
fun EpisodeRow(number: Int, title: String?, date: String, stillUrl: String?, index: Int, count: Int, onOpen: () -> Unit, trailing: @Composable () -> Unit) = PublicEpisodesKt.EpisodeRow(number, title, date, stillUrl, index, count, remember(onOpen) { unnamed.Callback.of(onOpen) }, remember(trailing) { unnamed.TrailingContent.of<Any?, Any?, Any?>(trailing) }, unnamed.RecordingComposer.wrap(currentComposer), 0, 0)

/** The bottom sheet of one episode with its watched button and "Mark everything up to here" (PublicEpisodesKt.EpisodeSheet). */
@Composable
fun EpisodeSheet(season: Int, episode: JSONObject, watched: Boolean, enabled: Boolean, onDismiss: () -> Unit, onToggleWatched: () -> Unit, onMarkUpTo: () -> Unit) = PublicEpisodesKt.EpisodeSheet(season, episode, watched, enabled, remember(onDismiss) { unnamed.Callback.of(onDismiss) }, remember(onToggleWatched) { unnamed.Callback.of(onToggleWatched) }, remember(onMarkUpTo) { unnamed.Callback.of(onMarkUpTo) }, unnamed.RecordingComposer.wrap(currentComposer), 0, 0)

/** The season picker; the spoiler chip takes the Java default and stays hidden (PublicEpisodesKt.SeasonControls). */
@Composable
fun SeasonControls(seasons: List<Int>, selected: Int, spoilersShown: Boolean, onSelect: (Int) -> Unit, onToggleSpoilers: () -> Unit) = PublicEpisodesKt.SeasonControls(seasons, selected, spoilersShown, remember(onSelect) { unnamed.ObjectFunction.of(onSelect) }, remember(onToggleSpoilers) { unnamed.Callback.of(onToggleSpoilers) }, false, unnamed.RecordingComposer.wrap(currentComposer), 0, 0x20)

/** The round watched switch of an episode row; description is its content description (PublicEpisodesKt.WatchedToggle). */
@Composable
fun WatchedToggle(watched: Boolean, enabled: Boolean, description: String, onToggle: () -> Unit) = PublicEpisodesKt.WatchedToggle(watched, enabled, description, remember(onToggle) { unnamed.Callback.of(onToggle) }, unnamed.RecordingComposer.wrap(currentComposer), 0)

/** The title service of the signed-in account; null while signed out. */
val Controls.service: TitleService? get() = if (journal.owner == null) null else TitleService(this)

/** Names the service's operations (public) and reads season stills (tvStills). */
class TitleService(private val controls: Controls) {
    /** The operation name with its JSON body, for api or mutated to run. */
    fun public(name: String, body: JSONObject) = ServiceCall(controls, name, body)

    /** Episode number to still URL for one season of a tmdb series, as fetchSeasonStills reads it. */
    suspend fun tvStills(externalId: String, season: Int): Map<Int, String>? =
        mutableStateOf(emptyMap<Int, String>()).also { fetchSeasonStills(externalId, controls, season, it) }.value
}

/** One named operation of the title service with its JSON body. */
class ServiceCall(val controls: Controls, val name: String, val body: JSONObject)

/** The operation the block names, for mutated to run as a watch change. */
suspend fun api(call: suspend () -> ServiceCall?): ServiceCall? = call()

/**
 * Runs the operation the block names. connect-episodes asks the catalogue to enrich the tmdb series
 * for that season, ignores the outcome and reloads, so an empty season listing is fetched again.
 */
suspend fun Controls.api(call: suspend () -> ServiceCall?) {
    val operation = call() ?: return
    when (operation.name) {
        "connect-episodes" -> {
            val identity = obj("provider" to "tmdb", "mediaType" to "series", "externalId" to operation.body.getString("externalId"))
            runCatching { journal.post("/catalog/enrich", obj("identity" to identity, "language" to "en", "season" to operation.body.getInt("seasonNumber"))) }
            reload()
        }
    }
}

/**
 * Queues the watch change the operation names for the title labelled scope, expecting revision
 * baseline: remove-watch and mark-watched through toggleEpisode, mark-through through markThrough.
 */
suspend fun ServiceCall?.mutated(scope: String, baseline: Int) {
    val operation = this ?: return
    val body = operation.body
    when (operation.name) {
        "remove-watch", "mark-watched" -> toggleEpisode(operation.controls, body.getString("episodeId"), body.getString("itemId"), baseline, scope, body.getInt("episodeNumber"), body.getInt("tmdbSeasonNumber"), operation.name == "remove-watch")
        "mark-through" -> markThrough(operation.controls, body.getString("episodeId"), body.getString("itemId"), baseline, scope, body.getInt("episodeNumber"), body.getInt("tmdbSeasonNumber"))
    }
}
