/*
 * Rewrites an existing review with a new rating, review text and details. It keeps the entry's
 * key, route, title and poster unchanged.
 */
package app.still.tracker

import org.json.JSONObject
import androidx.compose.runtime.MutableState

internal suspend fun savePersonalReviewUpdate(
    controls: Controls,
    current: PersonalReviewEntry,
    rating: Int?,
    review: String,
    details: JSONObject,
    editingEntry: MutableState<PersonalReviewEntry?>,
) {
    controls.journal.savePersonalReview(
        PersonalReviewEntry(
            titleKey = current.titleKey,
            route = current.route,
            title = current.title,
            rating = rating,
            review = review,
            details = details,
            poster = current.poster,
        ),
    )
    // Clearing this ends the edit; it happens only after the save returns without throwing.
    editingEntry.value = null
}
