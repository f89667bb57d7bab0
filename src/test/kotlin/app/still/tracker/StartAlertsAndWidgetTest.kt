// Tests the app's start (auth for a new install, Today when signed in, the still_route extra), release
// alerts becoming system notifications after a sync, the Up Next widget's rows and check tap, and the
// flag-gated review editor's save path.
package app.still.tracker

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAlertsAndWidgetTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun standIn() {
            StandIn.origin
        }
    }

    private val app = RuntimeEnvironment.getApplication() as StillApplication
    private val journal = app.journal

    /** Signs a new account in as the finished auth screen leaves it. */
    private fun signedIn(): String = JournalTest.signedIn(journal).also { journal.markAuthSeen() }

    @Test
    fun aNewInstallStartsOnAuthAndASignedInUserOnToday() {
        Screens.start().await("Get started").also { it.screenshot("start") }
        signedIn()
        val today = Screens.start().await("Watching")
        today.screenshot("today-signed-in")
        assertFalse(today.shows("Get started"))
    }

    @Test
    fun anUnreadReleaseBecomesOneNotificationAfterASyncAndNotAgain() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val email = signedIn()
        StandIn.call("/admin/notify", obj("email" to email, "mediaType" to "series", "externalId" to "920201"))
        val manager = app.getSystemService(NotificationManager::class.java)!!
        JournalTest.runSync(journal.owner!!)
        val posted = shadowOf(manager).allNotifications.single()
        assertTrue(posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString().startsWith("Lighthouse Circuit"))
        manager.cancelAll()
        JournalTest.runSync(journal.owner!!)
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun theWidgetListsTheWatchedSeriesAndItsCheckMarksTheEpisode() = runBlocking {
        val email = signedIn()
        val series = StandIn.titleId("series", "920201")
        journal.enqueue(series, null, "/me/tracking", obj("command" to "set_intent", "intent" to "active"), "Watching")
        JournalTest.runSync(journal.owner!!)
        journal.fetch("/me/today")
        val widgetId = 41
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(widgetId, ComponentName(app, StillUpNextWidget::class.java))
        val factory = UpNextFactory(app, widgetId)
        factory.onCreate()
        factory.onDataSetChanged()
        assertEquals(1, factory.getCount())
        factory.getViewAt(0)

        val watching = watchingQueue(journal).single()
        handleWidgetTap(app, fillMark(watching))
        val until = System.currentTimeMillis() + 10000
        while (!JournalTest.tracking(email, series).getJSONObject("watches").has(watching.episodeId)) {
            check(System.currentTimeMillis() < until) { "the widget's mark never reached the server" }
            Thread.sleep(200)
        }
    }

    @Test
    fun theReviewEditorSavesToTheJournalButTheShippedTitlePageHasNoReviewSection() = runBlocking {
        journal.markAuthSeen()
        val film = StandIn.call("/api/v1/catalog/titles/tmdb/movie/910101").let { it.optJSONObject("data") ?: it }
        val route = titleRoute(film)
        val entry = PersonalReviewEntry("tmdb:movie:910101", route, film.getString("title"), null, "")
        val showEditor = mutableStateOf(true)
        val controls = Controls(journal, 0, false, {}, {}, { task -> runBlocking { task() } }, {})
        // The editor's save button as PersonalReview joins it: SaveNowAction's step, then act.
        reviewEditorSaveNow(
            entry,
            { rating, review, details ->
                controls.act {
                    savePersonalReviewAndSync(controls, entry.copy(rating = rating, review = review.orEmpty(), details = details), film, details, showEditor)
                }
            },
            mutableStateOf(false), mutableStateOf(""), mutableStateOf(""), mutableStateOf(""), mutableStateOf(false),
            mutableStateOf<LocalDate?>(null), mutableStateOf(false), mutableStateOf(false), mutableIntStateOf(4),
            mutableStateOf("  Quietly great.  "),
        )
        val saved = journal.personalReviews("tmdb:movie:910101").single()
        assertEquals(4, saved.rating)
        assertEquals("Quietly great.", saved.review)
        assertFalse(showEditor.value)

        val page = Screens.start(Intent(Intent.ACTION_VIEW).putExtra("still_route", route)).await(film.getString("title"))
        page.settle()
        assertFalse(Features.RATINGS_AND_REVIEWS)
        assertFalse(page.shows("Your review") || page.shows("Write a review") || page.shows("Quietly great."))
    }
}
