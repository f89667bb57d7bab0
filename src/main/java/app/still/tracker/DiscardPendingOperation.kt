package app.still.tracker

/**
 * Makes the same journal discard call as discardOperation, with the same arguments.
 */
suspend fun discardPendingOperation(controls: Controls, operation: Operation) = controls.journal.discard(operation)
