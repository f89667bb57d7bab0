/*
 * Stores one personal review of a title, keyed by titleKey; the rating may be absent.
 */
package app.still.tracker

import org.json.JSONObject

/**
 * Each construction without details gets a new empty JSONObject; updatedAt defaults to zero and
 * poster to null.
 */
data class PersonalReviewEntry(
    val titleKey: String,
    val route: String,
    val title: String,
    val rating: Int?,
    val review: String,
    val details: JSONObject = JSONObject(),
    val updatedAt: Long = 0,
    val poster: String? = null,
)
