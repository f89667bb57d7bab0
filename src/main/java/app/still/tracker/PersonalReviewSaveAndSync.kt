/*
 * Saves a review entry to the journal, then syncs its community rating, then closes the editor.
 */
package app.still.tracker

import org.json.JSONObject
import androidx.compose.runtime.MutableState

internal suspend fun savePersonalReviewAndSync(
    controls: Controls,
    nextEntry: PersonalReviewEntry,
    title: JSONObject,
    details: JSONObject,
    showEditor: MutableState<Boolean>,
) {
    controls.journal.savePersonalReview(nextEntry)
    syncCommunityRating(
        controls,
        title.string("internalId"),
        nextEntry,
        details.optBoolean("published"),
        details.optBoolean("spoiler"),
    )
    // This line is reached only if both suspending calls return, so an exception leaves the editor
    // open.
    showEditor.value = false
}
