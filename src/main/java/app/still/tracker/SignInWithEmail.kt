/*
 * Signs in with the entered credentials, then blanks the password field and navigates back.
 */
package app.still.tracker

internal suspend fun signInWithEmail(cScr: Controls, settingsEmail: TextState, settingsPassword: TextState) {
    cScr.journal.signIn(settingsEmail.value, settingsPassword.value)
    settingsPassword.value = ""; cScr.back()
}
