/*
 * Fetches the path built for page from the journal and pairs the result with page.
 */
package app.still.tracker

suspend fun fetchPosterResult(page: Int, controls: Controls, pathFor: (Int) -> String): Pair<Int, Any?> {
    return Pair(page, controls.journal.fetch(pathFor(page)))
}
