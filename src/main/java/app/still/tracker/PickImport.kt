/*
 * Reads a picked Still JSON export and checks its format, version and library. It then saves the
 * export atomically to a file and records a fresh session id for the owner before publishing it.
 */
package app.still.tracker

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.AtomicFile
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import androidx.compose.runtime.MutableState

internal suspend fun pickImport(
    context: Context,
    uri: Uri,
    source: File,
    prefs: SharedPreferences,
    owner: String,
    session: MutableState<String?>,
) {
    val json = withContext(Dispatchers.IO) {
        val bytes = checkNotNull(context.contentResolver.openInputStream(uri)).use { input ->
            val collected = ByteArrayOutputStream()
            val part = ByteArray(DEFAULT_BUFFER_SIZE)
            // Stops reading once more than 1900000 bytes are collected, so a huge file is never
            // fully buffered; the last read can overshoot by up to one buffer.
            while (collected.size() <= 1900000) {
                val count = input.read(part)
                if (count < 0) break
                collected.write(part, 0, count)
            }
            collected.toByteArray()
        }
        // A file of exactly 1900000 bytes passes, because the loop reads once more, gets -1 and
        // stops; any overshoot lands here and is rejected.
        if (bytes.size > 1900000) {
            throw IllegalArgumentException("This APK accepts Still exports up to 1.9 MB.")
        }
        JSONObject(bytes.toString(Charsets.UTF_8))
    }
    if (json.optString("format") != "still" || json.optInt("version") != 1) {
        throw IllegalArgumentException("Choose a Still JSON export.")
    }
    // Refuses an export whose "library" yields no rows, so a session is never opened with nothing
    // to import.
    if (rows(json, "library").isEmpty()) throw IllegalArgumentException("There are no titles to import.")

    val id = UUID.randomUUID().toString()
    withContext(Dispatchers.IO) {
        // Write the export atomically before recording the session for this owner.
        val atomic = AtomicFile(source)
        val out = atomic.startWrite()
        try {
            out.write(json.toString().toByteArray())
            atomic.finishWrite(out)
        } catch (failure: IOException) {
            atomic.failWrite(out)
            throw failure
        }
        // commit is synchronous and its result is checked, so the session id is published only
        // after the owner mapping is stored.
        check(prefs.edit().putString(owner, id).commit())
    }
    setImportSession(session, id)
}
