/*
 * Signs in with the entered credentials, then blanks the password field and navigates back.
 */
package app.still.tracker

import androidx.compose.runtime.MutableState

internal suspend fun signInWithEmail(controls: Controls, settingsEmail: TextState, settingsPassword: TextState) {
    controls.journal.signIn(settingsEmail.value, settingsPassword.value)
    settingsPassword.value = ""; controls.back()
}

/*
 * Signs in with the entered e-mail and password, then opens Today; a thrown error shows its own
 * message, or a fixed fallback.
 */
internal suspend fun Controls.signInWithEmail(
    password: String,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    email: MutableState<String>,
) {
    busy.value = true
    error.value = null
    try {
        journal.signIn(email.value, password)
        markAuthSeen(this)
        open("Today")
    } catch (raised: Exception) {
        error.value = raised.message ?: "Couldn\u2019t sign in. Check your details and try again."
    }
    busy.value = false
}
