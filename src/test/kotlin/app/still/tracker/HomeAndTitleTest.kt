// Robolectric tests of Today and the title page through MainActivity against the stand-in server:
// the Watching shelf's mark button, a "See all" shelf paging on, tracking and stopping a title, and
// a refused change coming back through the pending-change panel's "Try again".
package app.still.tracker

import android.content.Intent
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.ListenableWorker
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeAndTitleTest {
    private val journal = (RuntimeEnvironment.getApplication() as StillApplication).journal
    private lateinit var email: String
    private var screens: Screens? = null

    @Before
    fun signIn() {
        email = JournalTest.signedIn(journal)
        journal.markAuthSeen()
    }

    /**
     * Compose's UI dispatcher outlives the test while Robolectric drops the main looper's queue, so
     * a dispatch still queued would leave the next test's screen without effects; closing the
     * activity and running the looper dry first prevents that.
     */
    @After
    fun close() {
        screens?.run { controller.pause().stop().destroy(); settle(1000) }
    }

    private fun start(intent: Intent = Intent(Intent.ACTION_MAIN)) = Screens.start(intent).also { screens = it }

    private fun route(route: String) = start(Intent(Intent.ACTION_MAIN).putExtra("still_route", route))

    @Test
    fun todaysWatchingShelfMarksTheNextEpisodeAtTheServer() {
        val series = StandIn.titleId("series", "920205")
        runBlocking { journal.enqueue(series, null, "/me/tracking", obj("command" to "set_intent", "intent" to "active"), "setup") }
        // A film on the watchlist that opens in 90 days joins the watchlist shelf and the radar.
        runBlocking { journal.enqueue(StandIn.titleId("movie", "910112"), null, "/me/tracking", obj("command" to "set_intent", "intent" to "planned"), "setup") }
        JournalTest.runSync(journal.owner!!)
        val screens = start().await("Mark E1 watched", millis = 20000).await("From your watchlist").await("Release radar")
        screens.screenshot("today-watching-shelf")
        screens.click("Mark E1 watched")
        JournalTest.runSync(journal.owner!!)
        assertEquals(1, JournalTest.tracking(email, series).getJSONObject("watches").length())
    }

    @Test
    fun seeAllPagesInTheSecondPageOfTitles() {
        // Twelve films at ten a page: the two least popular come only with page 2.
        route("shelf/popular/movie/Popular%20films").await("Popular films").await("Midnight Cartographers").await("The Quiet Orchard")
    }

    @Test
    fun aTitleOpensAndIsTrackedThenStopped() {
        val series = StandIn.titleId("series", "920205")
        val screens = route("title/tmdb/series/920205").await("Ember Coast").await("Track this series")
        screens.screenshot("title")
        screens.click("Track this series").await("Want to watch", contains = true)
        assertTrue(JournalTest.tracking(email, series).isNull("removedAt"))
        // A new tracking follows releases; the sheet's switch turns that off at the server.
        assertTrue(JournalTest.tracking(email, series).getBoolean("follow"))
        screens.click("Want to watch", contains = true).click("Follow releases")
        JournalTest.runSync(journal.owner!!)
        assertFalse(JournalTest.tracking(email, series).getBoolean("follow"))
        screens.clickTop("Stop tracking")
        JournalTest.runSync(journal.owner!!)
        assertEquals("saved", journal.operations().last().status)
        assertFalse(JournalTest.tracking(email, series).isNull("removedAt"))
    }

    /** Sends a finger gesture to the newest window, one frame of pointer positions at a time. */
    private fun Screens.gesture(vararg frames: List<Pair<Float, Float>>) {
        val global = WindowManagerGlobal.getInstance()
        val view = global.getRootView(global.viewRootNames.last())
        val down = SystemClock.uptimeMillis()
        var previous = 0
        var last = frames.first()
        frames.forEachIndexed { index, next ->
            val points = next.ifEmpty { last }
            fun send(action: Int, count: Int) {
                val properties = Array(count) { id -> MotionEvent.PointerProperties().apply { this.id = id; toolType = MotionEvent.TOOL_TYPE_FINGER } }
                val coords = Array(count) { i -> MotionEvent.PointerCoords().apply { x = points.getOrElse(i) { points.last() }.first; y = points.getOrElse(i) { points.last() }.second; pressure = 1f; size = 1f } }
                view.dispatchTouchEvent(MotionEvent.obtain(down, down + index * 16L, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
            }
            when {
                next.isEmpty() -> {
                    if (previous > 1) send(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), previous)
                    send(MotionEvent.ACTION_UP, 1)
                }
                previous == 0 -> {
                    send(MotionEvent.ACTION_DOWN, 1)
                    if (points.size > 1) send(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2)
                }
                else -> send(MotionEvent.ACTION_MOVE, points.size)
            }
            previous = next.size
            last = points
            settle(50)
        }
    }

    /** The width the viewer's picture takes on screen, its zoom included. */
    private fun Screens.stillWidth(title: String): Float =
        nodes().last { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(title) == true }.boundsInRoot.width

    @Test
    fun aFilmPageShowsRatingsCastStillsAndWhereToWatchByRegion() {
        val screens = route("title/tmdb/movie/910101").await("The Lantern Keeper").await("3,957 votes")
        // The cast row opens the person's sheet.
        screens.click("Soren Brennan", contains = true).await("Filmography on TMDb")
        val global = WindowManagerGlobal.getInstance()
        fun back() = global.getRootView(global.viewRootNames.last()).run {
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            screens.settle()
        }
        back()
        assertFalse(screens.shows("Filmography on TMDb"))
        // A still opens full screen; a pinch zooms it and a double tap puts it back.
        screens.click("Still from The Lantern Keeper")
        val fit = screens.stillWidth("The Lantern Keeper")
        screens.gesture(listOf(130f to 235f, 190f to 235f), listOf(120f to 235f, 200f to 235f), listOf(100f to 235f, 220f to 235f), listOf(70f to 235f, 250f to 235f), emptyList())
        screens.settle()
        assertTrue(screens.stillWidth("The Lantern Keeper") > fit * 1.5f)
        screens.gesture(listOf(160f to 235f), emptyList())
        screens.gesture(listOf(160f to 235f), emptyList())
        screens.settle()
        assertEquals(fit, screens.stillWidth("The Lantern Keeper"), 1f)
        back()
        // Where to watch starts in the browse country and moves to the region chosen.
        screens.await("Where to watch").click("Choose a region").click("Albania")
        screens.await("Not streaming, for rent or for sale in Albania right now.")
        screens.screenshot("title-film-albania")
    }

    @Test
    fun aRefusedChangeShowsThePanelAndTryAgainSavesIt() = runBlocking {
        // This phone believes the series is at revision 1, but the server never tracked it: the
        // 409 finds no revision above 0 to retry with, so the edit stays in conflict.
        val series = StandIn.titleId("series", "920201")
        journal.enqueue(series, 1, "/me/tracking", obj("command" to "set_intent", "intent" to "active"), "Lighthouse Circuit · Watching")
        JournalTest.runSync(journal.owner!!)
        assertEquals("conflict", journal.operations().single().status)
        // Another device then tracks it, so the panel has a revision to try again with.
        journal.post("/me/save-external", obj("operationId" to UUID.randomUUID().toString(),
            "identity" to obj("provider" to "tmdb", "mediaType" to "series", "externalId" to "920201")))
        start().await("This change didn't go through").await("Lighthouse Circuit · Watching").close()
        // The title's own page shows the same panel, and its "Try again" saves the change.
        val screens = route("title/tmdb/series/920201").await("This change didn't go through")
        screens.click("Try again")
        JournalTest.runSync(journal.owner!!)
        assertEquals("saved", journal.operations().single().status)
        assertEquals("active", JournalTest.tracking(email, series).getString("intent"))
    }
}
