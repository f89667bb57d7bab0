/*
 * Tells the service to close an import session, then clears the local record of it; a 404 from the
 * service counts as already closed.
 */
package app.still.tracker

import android.content.SharedPreferences
import java.io.File
import androidx.compose.runtime.MutableState

internal suspend fun closeImportSession(
    controls: Controls,
    id: String,
    prefs: SharedPreferences,
    owner: String,
    source: File,
    session: MutableState<String?>,
) {
    try {
        controls.journal.post(
            "/me/import/sessions",
            obj("action" to "close", "sessionId" to id),
        )
    } catch (failure: HttpFailure) {
        // A session the service no longer knows (404) counts as closed.
        if (failure.status != 404) throw failure
    }
    // Local cleanup runs only after the close succeeded or returned 404; any other failure
    // propagates and leaves the saved id and file in place.
    prefs.edit().remove(owner).apply()
    source.delete()
    setImportSession(session, null)
}
