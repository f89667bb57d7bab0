/*
 * Sorts rows newest year first; a missing year counts as 0.
 */
package app.still.tracker

import org.json.JSONObject

fun listDetailYearDescending() =
    compareByDescending<JSONObject> { it.optInt("year") }
