/*
 * The background sync that WorkManager runs: periodically as "still-sync", and once per owner as
 * "episode-sync-<owner>" (input "owner") after each queued edit. It sends the owner's queued
 * edits through the journal and asks to be run again when that fails; after a sync it turns new
 * release alerts into system notifications.
 */
package app.still.tracker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class JournalSync(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /** The periodic run has no input, so it syncs whoever is signed in. */
    override suspend fun doWork(): Result {
        val journal = (applicationContext as StillApplication).journal
        val owner = inputData.getString("owner") ?: journal.owner ?: return Result.success()
        if (!journal.sync(owner)) return Result.retry()
        checkReleaseAlerts(applicationContext, journal)
        return Result.success()
    }
}
