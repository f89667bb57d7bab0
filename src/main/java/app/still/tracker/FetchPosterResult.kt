/*
 * Fetches the path built for p from the journal and pairs the result with p.
 */
package app.still.tracker

suspend fun fetchPosterResult(p: Int, controls: Controls, pathFor: (Int) -> String): Pair<Int, Any?> {
    return Pair(p, controls.journal.fetch(pathFor(p)))
}
