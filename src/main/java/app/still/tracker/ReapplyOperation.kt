package app.still.tracker

/**
 * Hands the operation and revision to the journal's reapply and returns whatever it yields.
 */
suspend fun reapplyOperation(controls: Controls, operation: Operation, revision: Int) = controls.journal.reapply(operation, revision)
