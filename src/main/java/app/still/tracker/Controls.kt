/*
 * Bundles a journal, a version, a busy flag and five action callbacks.
 */
package app.still.tracker

data class Controls(
    val journal: Journal,
    val version: Long,
    val busy: Boolean,
    val back: () -> Unit,
    val open: (String) -> Unit,
    val act: (suspend () -> Unit) -> Unit,
    val reload: () -> Unit
)
