/*
 * Applies each import group that has no result, closes the session, then clears the owner
 * preference, the source file and the session state.
 */
package app.still.tracker

import android.content.SharedPreferences
import java.io.File
import org.json.JSONObject
import androidx.compose.runtime.MutableState

internal suspend fun applyImportGroups(groups: List<JSONObject>, controls: Controls, id: String, prefs: SharedPreferences, owner: String, source: File, session: MutableState<String?>, message: MutableState<String?>) {
  // Apply groups that have no result yet, then close the session and clean up.
  groups.filter { it.isNull("result") }.forEach { controls.journal.post("/me/import/sessions", obj("action" to "apply", "sessionId" to id, "position" to it.getInt("position"))) }
  controls.journal.post("/me/import/sessions", obj("action" to "close", "sessionId" to id))
  // This cleanup runs only after every post has returned, so if a post throws, the preference
  // entry and source file are kept.
  prefs.edit().remove(owner).apply(); source.delete(); session.value = null; message.value = "Import finished."
}
