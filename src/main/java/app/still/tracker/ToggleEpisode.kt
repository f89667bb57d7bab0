/*
 * Builds one tracking command for an episode and queues it with a label naming title, season and
 * episode.
 */
package app.still.tracker

// Queues a mark or unwatch command for one episode; only marking carries a watch date.
internal suspend fun toggleEpisode(
    controls: Controls,
    episodeId: String,
    id: String,
    revision: Int,
    title: String,
    number: Int,
    season: Int,
    watched: Boolean
) {
    // watched is the current state, so true unwatches and false marks.
    val command = if (watched) "unwatch_episode" else "mark_episode"
    val body = obj("command" to command, "episodeId" to episodeId)
    if (!watched) body.put("watchedOn", java.time.LocalDate.now(controls.journal.watchZone()).toString())
    controls.journal.enqueue(id, revision, "/me/tracking", body, "$title · S$season E$number")
}
