/*
 * Posts profile edits through mutation against the loaded profile, then records its revision as
 * saved.
 */
package app.still.tracker

import org.json.JSONObject
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal suspend fun saveProfile(
    controls: Controls,
    profile: JSONObject,
    name: MutableState<String>,
    country: MutableState<String>,
    language: MutableState<String>,
    zone: MutableState<String>,
    spoilers: MutableState<Boolean>,
    savedRevision: MutableIntState,
) {
    // A blank display name or country is sent as null, and the name is trimmed first; the spoiler
    // flag is sent as show or hide.
    controls.journal.post(
        "/me/profile",
        mutation(
            profile,
            obj(
                "displayName" to profileName(name).trim().ifBlank { null },
                "country" to profileCountry(country).ifBlank { null },
                "language" to profileLanguage(language),
                "timezone" to profileZone(zone),
                "spoilerPreference" to if (profileSpoilers(spoilers)) "show" else "hide",
            ),
        ),
    )
    // optInt gives 0 when the profile has no revision.
    setProfileRevision(savedRevision, profile.optInt("revision"))
}
