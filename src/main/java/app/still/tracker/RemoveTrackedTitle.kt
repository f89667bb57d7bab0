package app.still.tracker

/**
 * Enqueues a remove command for the title on /me/tracking, labelled "<name> removed".
 */
suspend fun removeTrackedTitle(controls: Controls, id: String, revision: Int, name: String) =
    controls.journal.enqueue(id, revision, "/me/tracking", obj("command" to "remove"), "$name removed")
