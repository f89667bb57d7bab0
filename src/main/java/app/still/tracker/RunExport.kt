/*
 * Downloads the export in the requested format and writes it to the document at uri, then sets a
 * status message.
 */
package app.still.tracker

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

internal suspend fun runExport(controls: Controls, format: String, context: Context, uri: Uri, message: MutableState<String?>) {
  val body = controls.journal.raw("/me/export?format=$format")
  // A null stream makes checkNotNull throw, so the success message is not set.
  withContext(Dispatchers.IO) { checkNotNull(context.contentResolver.openOutputStream(uri)).bufferedWriter().use { it.write(body) } }
  message.value = "Export saved."
}
