/*
 * Hands the journal one dated mark_through command, keyed by the title's id and revision.
 */
package app.still.tracker

// Queues a mark_through command up to the given episode.
internal suspend fun markThrough(
    controls: Controls,
    episodeId: String,
    id: String,
    revision: Int,
    title: String,
    number: Int,
    season: Int
) {
    // Today in the watch zone, as yyyy-MM-dd text.
    val day = java.time.LocalDate.now(controls.journal.watchZone()).toString()
    controls.journal.enqueue(
        id,
        revision,
        "/me/tracking",
        obj("command" to "mark_through", "episodeId" to episodeId, "watchedOn" to day),
        "$title · through S$season E$number"
    )
}
