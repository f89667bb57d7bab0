package app.still.tracker

/**
 * Enqueues a set_intent command carrying value for the title, labelled as name and label joined by
 * a dot.
 */
suspend fun setTrackedIntent(controls: Controls, id: String, revision: Int, value: String, name: String, label: String) =
    controls.journal.enqueue(id, revision, "/me/tracking", obj("command" to "set_intent", "intent" to value), "$name · $label")
