/*
 * Signs out through the journal, then navigates to Today.
 */
package app.still.tracker

internal suspend fun signOutAndOpen(controls: Controls) {
    controls.journal.signOut()
    controls.open("Today")
}
