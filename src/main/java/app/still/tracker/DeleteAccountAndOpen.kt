/*
 * Deletes the account through the journal, then navigates to Today.
 */
package app.still.tracker

internal suspend fun deleteAccountAndOpen(controls: Controls) {
    controls.journal.deleteAccount()
    controls.open("Today")
}
