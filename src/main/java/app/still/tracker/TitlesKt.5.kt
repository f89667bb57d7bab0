/*
 * Compose building blocks for a title tracker: a page switcher, a panel for journal operations
 * that need attention, and a "More like this" shelf built from a title's JSON. Each one draws
 * nothing when it has nothing to show. PendingChanges reads operations from controls.journal and
 * runs every journal call through controls.act, with buttons disabled while controls.busy is set.
 * For a conflicting operation it first loads the title's remote tracking state, so a retry can
 * carry the current revision.
 */
package app.still.tracker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.json.JSONObject

@Composable
fun Pager(page: Int, hasNext: Boolean, onPage: (Int) -> Unit) {
    // Only a lone first page is hidden. Page 1 with hasNext false shows nothing, while page 2 with
    // hasNext false still shows the row so the user can go back.
    if (page <= 1 && !hasNext) return
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        // Back is disabled at page 1, so this button never calls onPage with 0.
        OutlinedButton(onClick = { onPage(page - 1) }, enabled = page > 1) { Text("Back") }
        Text("Page $page")
        OutlinedButton(onClick = { onPage(page + 1) }, enabled = hasNext) { Text("Next") }
    }
}

/**
 * With no titleId, every operation in the journal is listed, but only those in conflict get a
 * group here.
 */
@Composable
fun PendingChanges(controls: Controls, titleId: String? = null) {
    // The whole filtered list is kept, not just the conflicts, because the undo check below looks
    // at the title's other operations.
    val operations = controls.journal.operations().filter { titleId == null || it.title == titleId }
    operations.filter { it.status == "conflict" }.forEach { operation ->
        Group {
            Text("This change didn't go through", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            Text(operation.label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            Text(
                "The title's record moved while you were away. Nothing is lost \u2014 you can try the change again or let it go.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            when (operation.status) {
                "queued", "conflict" -> {
                    if (operation.status == "conflict") {
                        // The buttons are drawn inside Remote's content lambda, so they only
                        // appear once the tracking state for this operation's title has been
                        // loaded.
                        Remote(controls, "/me/tracking?titleId=${operation.title}") { remote ->
                            val revision = remote.getJSONObject("state").optInt("revision")
                            // optInt gives 0 when the revision is missing, so both buttons stay
                            // hidden unless the server reports a positive revision, and that same
                            // revision goes to retry.
                            if (revision > 0) {
                                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                                    OutlinedButton(
                                        onClick = { controls.act { controls.journal.retry(operation, revision) } },
                                        enabled = !controls.busy,
                                    ) { Text("Try again") }
                                    OutlinedButton(
                                        onClick = { controls.act { controls.journal.discard(operation) } },
                                        enabled = !controls.busy,
                                    ) { Text("Let it go") }
                                }
                            }
                        }
                    } else {
                        OutlinedButton(
                            onClick = { controls.act { controls.journal.retry(operation) } },
                            enabled = !controls.busy,
                        ) { Text("Try again") }
                    }
                }
                "saved" -> {
                    val command = operation.payload.optString("command")
                    // An undo is offered for a batch that hasn't been undone yet, or for episode and movie marks.
                    val batchId = operation.receipt?.string("batchId")?.takeIf { operation.payload.isNull("undoBatch") }
                    if (batchId != null || listOf("mark_episode", "mark_movie").contains(command)) {
                        // Undo waits until no other unsaved change for the same title is pending.
                        val enabled = !controls.busy &&
                            operations.none { it.title == operation.title && it.status != "saved" }
                        OutlinedButton(
                            onClick = { controls.act { controls.journal.undo(operation, command, batchId) } },
                            enabled = enabled,
                        ) { Text("Undo") }
                    }
                }
                "sending" -> {
                    // Resume calls the journal directly rather than through controls.act, so it is
                    // not disabled while busy.
                    OutlinedButton(onClick = { controls.journal.resume() }) { Text("Resume") }
                }
                else -> {}
            }
        }
    }
}

@Composable
private fun SimilarShelf(controls: Controls, title: JSONObject) {
    val details = title.optJSONObject("details") ?: return
    val items = details.optJSONArray("similar") ?: return
    if (items.length() == 0) return
    // Unlike the optional lookups above, a missing identity or mediaType throws here instead of
    // hiding the shelf.
    val type = title.getJSONObject("identity").getString("mediaType")
    // Entries that are not objects or have no id are dropped. A card without a year is labelled
    // "Series" or "Film" by media type, and its route is "title/tmdb/<type>/<id>".
    val cards = (0 until items.length()).mapNotNull { index ->
        val item = items.optJSONObject(index) ?: return@mapNotNull null
        val id = item.string("id") ?: return@mapNotNull null
        FilmCard(
            item.getString("title"),
            item.string("year") ?: if (type == "series") "Series" else "Film",
            item.string("posterUrl"),
            "title/tmdb/$type/$id",
        )
    }
    // If every entry was dropped, the header is skipped too, so an empty section never appears.
    if (cards.isEmpty()) return
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        SectionHeader("More like this")
        FilmShelf(cards, controls.open, peek = true, ranked = false)
    }
}
