package app.still.tracker

/**
 * Passes the operation to the journal's discard and returns whatever discard yields.
 */
suspend fun discardOperation(controls: Controls, operation: Operation) = controls.journal.discard(operation)
