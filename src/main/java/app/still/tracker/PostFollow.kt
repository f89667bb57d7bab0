package app.still.tracker

import java.util.UUID

/**
 * Posts the follow setting straight through the journal, not through enqueue, with a fresh random
 * operationId and the expected revision.
 */
suspend fun postFollow(controls: Controls, id: String, revision: Int, next: Boolean) =
    controls.journal.post("/me/titles/" + id + "/follow", obj("operationId" to UUID.randomUUID().toString(), "expectedRevision" to revision, "followReleases" to next))
