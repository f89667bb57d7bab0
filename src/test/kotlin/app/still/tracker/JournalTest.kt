// Robolectric tests of the journal against the stand-in server: signing in, queued tracking edits
// reaching the server through the sync worker, and a stale revision taking the journal's 409 path.
package app.still.tracker

import androidx.work.ListenableWorker
import androidx.work.DefaultWorkerFactory
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JournalTest {
    companion object {
        /** Signs a new account up and in, and returns its email. */
        fun signedIn(journal: Journal, password: String = "a long enough password"): String =
            StandIn.email().also { runBlocking { journal.signUp(it, password) } }

        /** Runs the sync worker as WorkManager would for the owner's one-time request. */
        fun runSync(owner: String): ListenableWorker.Result = runBlocking {
            // This single thread serves as both the worker's background executor and WorkManager's
            // task executor.
            val executor = Executors.newSingleThreadExecutor()
            // The parameters are built by hand, carrying only the "owner" input. The progress and
            // foreground updaters return futures that never complete. doWork's Result is returned
            // so callers can assert on it.
            JournalSync(RuntimeEnvironment.getApplication(), WorkerParameters(
                UUID.randomUUID(), workDataOf("owner" to owner), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
                executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), DefaultWorkerFactory,
                { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() },
            )).doWork()
        }

        /**
         * Throws JSONException when the server holds no tracking for that title, because
         * getJSONObject does not return null.
         */
        fun tracking(email: String, titleId: String): JSONObject =
            StandIn.call("/admin/state?email=$email").getJSONObject("tracking").getJSONObject(titleId)
    }

    private val journal = (RuntimeEnvironment.getApplication() as StillApplication).journal

    @Test
    fun signInWithTheRightPasswordOnlyAndKeepTheSession() = runBlocking {
        val email = signedIn(journal)
        journal.signOut()
        assertNull(journal.owner)
        // A wrong password must throw with this message and leave owner null.
        val wrong = runCatching { journal.signIn(email, "not the password at all") }.exceptionOrNull()
        assertEquals("Still couldn’t sign in with that email and password.", wrong?.message)
        assertNull(journal.owner)
        journal.signIn(email, "a long enough password")
        assertNotNull(journal.owner)
        // A second Journal built on the application reads the same owner, so the session outlives
        // the instance that signed in.
        assertEquals(journal.owner, Journal(RuntimeEnvironment.getApplication()).owner)
    }

    @Test
    fun aQueuedEditReachesTheServerThroughTheSyncWorker() = runBlocking {
        val email = signedIn(journal)
        val film = StandIn.titleId("movie", "910101")
        journal.enqueue(film, null, "/me/tracking", obj("command" to "mark_movie"), "Watched")
        // Enqueueing only records the edit on the phone; nothing reaches the server until runSync.
        assertEquals("queued", journal.operations().single().status)
        assertEquals(ListenableWorker.Result.success(), runSync(journal.owner!!))
        val saved = journal.operations().single()
        assertEquals("saved", saved.status)
        // The receipt stores the revision the server answered, which must match the server's own
        // record.
        assertEquals(tracking(email, film).getInt("revision"), saved.receipt!!.getInt("revision"))
    }

    @Test
    fun aStaleRevisionIsRebasedOnTheServersAndSaved() = runBlocking {
        val email = signedIn(journal)
        val film = StandIn.titleId("movie", "910101")
        journal.enqueue(film, null, "/me/tracking", obj("command" to "mark_movie"), "Watched")
        runSync(journal.owner!!)
        // Another device moves the title on; this device still holds the older revision.
        StandIn.call("/admin/touch", obj("email" to email, "titleId" to film))
        journal.enqueue(film, null, "/me/tracking", obj("command" to "unwatch_movie"), "Not watched")
        runSync(journal.owner!!)
        val last = journal.operations().last()
        assertEquals("saved", last.status)
        // Revision 3 is expected both in the receipt and at the server, following the first save
        // and the touch.
        assertEquals(3, last.receipt!!.getInt("revision"))
        assertEquals(3, tracking(email, film).getInt("revision"))
    }
}
