/*
 * Creates an account after onboarding: saves the trimmed name and picks, signs up, then either
 * finishes into the app or routes to the check-email step. The caller's busy and error states
 * bracket the whole call.
 */
package app.still.tracker

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import org.json.JSONObject

internal suspend fun Controls.createAccount(
    selectedGenres: SnapshotStateList<String>,
    selectedFilms: SnapshotStateList<JSONObject>,
    password: String,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    name: MutableState<String>,
    email: MutableState<String>,
    checkEmailSource: MutableState<String>,
    goingBack: MutableState<Boolean>,
    step: MutableState<String>,
) {
    busy.value = true
    error.value = null
    try {
        val cleanName = name.value.trim()
        // Picks are saved before sign-up, so they are already stored when the account still awaits
        // e-mail confirmation.
        saveOnboarding(this, cleanName, selectedGenres.toList(), selectedFilms)
        val signedIn = journal.signUp(email.value, password)
        if (signedIn) {
            finishToApp(this, selectedGenres, selectedFilms, name, true)
        } else {
            // No session yet: the account has to be confirmed by e-mail first.
            markAuthSeen(this)
            // Tells the check-email screen it was reached from account creation, not recovery.
            checkEmailSource.value = "create"
            navigate(error, goingBack, step, AuthStep.CheckEmail)
        }
    } catch (raised: Exception) {
        error.value = raised.message ?: "Couldn\u2019t create your account. Try again."
    }
    busy.value = false
}
