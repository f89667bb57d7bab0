/*
 * Builds an undo request for a recorded operation and enqueues it under the operation's title,
 * path and receipt revision.
 */
package app.still.tracker

import org.json.JSONArray
import org.json.JSONObject

suspend fun enqueueUndoOperation(undo: String?, command: String, controls: Controls, op: Operation) {
    // With an undo batch, episodeIds stay empty; otherwise mark_x becomes unwatch_x, keeping any
    // episodeId from the payload.
    val body: JSONObject = if (undo != null) obj("episodeIds" to JSONArray(), "undoBatch" to undo) else obj("command" to command.replace("mark_", "unwatch_")).also { unwatch ->
        string(op.payload, "episodeId")?.let { unwatch.put("episodeId", it) }
    }
    controls.journal.enqueue(op.title, op.receipt?.getInt("revision"), op.path, body, "Undo · ${op.label}")
}
