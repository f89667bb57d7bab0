package app.still.tracker

import org.json.JSONObject

/**
 * Enqueues a caller-built body for the title on /me/tracking, using name as its label.
 */
suspend fun enqueueTrackingBody(controls: Controls, id: String, revision: Int, body: JSONObject, name: String) =
    controls.journal.enqueue(id, revision, "/me/tracking", body, name)
