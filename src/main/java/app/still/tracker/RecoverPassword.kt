/*
 * Starts recovery for the entered address and routes to the check-email step, marked as a
 * recovery.
 */
package app.still.tracker

import androidx.compose.runtime.MutableState

// Ask the backend to start account recovery and move to the check-your-inbox screen.
// The returned result is not inspected; only a thrown exception shows an error.
internal suspend fun Controls.recoverPassword(
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    email: MutableState<String>,
    checkEmailSource: MutableState<String>,
    goingBack: MutableState<Boolean>,
    step: MutableState<String>,
) {
    busy.value = true
    error.value = null
    try {
        journal.recover(email.value)
        checkEmailSource.value = "recover"
        navigate(error, goingBack, step, AuthStep.CheckEmail)
    } catch (raised: Exception) {
        // Every failure shows this same connection message, and the exception's own message is
        // dropped, unlike sign-in and sign-up.
        error.value = "Couldn\u2019t reach Still. Check your connection and try again."
    }
    busy.value = false
}
