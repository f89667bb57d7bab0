/*
 * Sorts list rows by title, case-insensitively under the default locale.
 */
package app.still.tracker

import java.util.Locale
import org.json.JSONObject

fun listDetailTitleAscending() =
    compareBy<JSONObject> { it.getString("title").lowercase(Locale.getDefault()) }
