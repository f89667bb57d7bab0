/*
 * Saves a JSON snapshot under an external: path for the owner, or guest, replacing any existing
 * row, on the IO dispatcher.
 */
package app.still.tracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun Journal.remember(path: String, value: JSONObject) = withContext(Dispatchers.IO) { require(path.startsWith("external:")); db.execSQL("INSERT OR REPLACE INTO snapshots VALUES(?,?,?)", arrayOf(owner ?: "guest", path, value.toString())) }
