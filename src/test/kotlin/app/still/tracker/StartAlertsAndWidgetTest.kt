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
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Every test reaches the app through the same application object's journal, so each test sets up
 * its own account state: some sign a fresh account in, others only mark auth as seen or leave it
 * untouched.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAlertsAndWidgetTest {
    private val app = RuntimeEnvironment.getApplication() as StillApplication
    private val journal = app.journal

    /** Signs a new account in as the finished auth screen leaves it. */
    private fun signedIn(): String = JournalTest.signedIn(journal).also { journal.markAuthSeen() }

    @Test
    fun aNewInstallStartsOnAuthAndASignedInUserOnToday() {
        // Nothing has marked auth as seen before this first start, so "Get started" must show; the
        // sign-in between the two starts is what changes the screen.
        Screens.start().await("Get started").also { it.screenshot("start") }
        signedIn()
        val today = Screens.start().await("Watching")
        today.screenshot("today-signed-in")
        // Checks that Today replaced the auth screen rather than appearing alongside it.
        assertFalse(today.shows("Get started"))
    }

    @Test
    fun aGoogleSignInLinkFromTheBrowserSignsTheAppIn() {
        // Auth is marked seen without any account, so the still_route extra, not the auth screen,
        // chooses the first screen.
        journal.markAuthSeen()
        val email = StandIn.email()
        val screens = Screens.start(Intent(Intent.ACTION_MAIN).putExtra("still_route", "Settings"))
        // A link that comes with no sign-in started fails once, says so, and is not kept to retry.
        screens.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://web.example/auth/android?code=old")))
        screens.await("Start Google sign-in again.")
        // Reads the backing field Kotlin generates for the delegated property authLink by
        // reflection; renaming that property breaks this lookup. A null State value means the
        // failed link was dropped.
        val pending = MainActivity::class.java.getDeclaredField("authLink\$delegate").apply { isAccessible = true }
        assertEquals(null, (pending.get(screens.activity) as State<*>).value)
        screens.click("Continue with Google")
        // Robolectric records the browser intent instead of launching it, and nextStartedActivity
        // hands it back.
        val browser = shadowOf(screens.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The stand-in plays Google and the browser: the authorize page answers with the App Link.
        val authorize = URL(browser.data.toString() + "&login_hint=" + Uri.encode(email)).openConnection() as HttpURLConnection
        // With redirects off, the Location header of the redirect itself is read instead of being
        // followed to the app link.
        authorize.instanceFollowRedirects = false
        val link = Uri.parse(authorize.getHeaderField("Location"))
        assertEquals("/auth/android", link.path)
        // The link is delivered as a new intent to the running activity, the way a browser hands
        // an App Link back.
        screens.controller.newIntent(Intent(Intent.ACTION_VIEW, link))
        screens.await("Watching", millis = 20000)
        val user = StandIn.call("/admin/state?email=$email").getJSONObject("user")
        assertEquals(user.getString("id"), journal.owner)
        // The sign-in's task ends by opening Today; the tabs are walked after it.
        screens.settle()
        screens.click("Library").await("Lists").click("Explore").await("Search films and series")
        screens.click("Home").await("Watching")
        // A popular film from Today's shelf opens its page, and Back returns to Today.
        val film = StandIn.call("/api/v1/catalog/discover?page=1&mediaType=movie&sort=popular").rows("items").first().getString("title")
        screens.click(film, contains = true).await("Where to watch").screenshot("google-signed-in-title")
        screens.click("Back").await("Watching").close()
    }

    @Test
    fun anUnreadReleaseBecomesOneNotificationAfterASyncAndNotAgain() {
        // Since Android 13, posting notifications needs this permission, so it is granted first.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val email = signedIn()
        StandIn.call("/admin/notify", obj("email" to email, "mediaType" to "series", "externalId" to "920201"))
        val manager = app.getSystemService(NotificationManager::class.java)!!
        JournalTest.runSync(journal.owner!!)
        // single() fails if the sync posted no notification or more than one.
        val posted = shadowOf(manager).allNotifications.single()
        assertTrue(posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString().startsWith("Lighthouse Circuit"))
        // Each action opens the app on its route: the title, or the inbox.
        fun tap(action: String) = Screens.start(shadowOf(posted.actions.single { it.title == action }.actionIntent).savedIntent)
        tap("Open title").await("Lighthouse Circuit").await("Where to watch").also { it.screenshot("alert-open-title") }.close()
        tap("All alerts").await("Inbox").await("Mark all read").close()
        manager.cancelAll()
        JournalTest.runSync(journal.owner!!)
        // The shade was cleared, so any notification here would mean the second sync posted the
        // same alert again.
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
        // Id 41 is bound to the StillUpNextWidget provider so that lookups for that id resolve for
        // the factory.
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(widgetId, ComponentName(app, StillUpNextWidget::class.java))
        val factory = UpNextFactory(app, widgetId)
        factory.onCreate()
        // Called in the order a launcher drives a RemoteViews factory: create it, then load its
        // data. A count of one means only the tracked series has a row.
        factory.onDataSetChanged()
        assertEquals(1, factory.getCount())
        // The row as the launcher would draw it.
        val row = factory.getViewAt(0).apply(app, FrameLayout(app))
        // Width is fixed at 320 px, while the unspecified height lets the row take its natural
        // height.
        row.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        row.layout(0, 0, row.measuredWidth, row.measuredHeight)
        val picture = Bitmap.createBitmap(row.width, row.height, Bitmap.Config.ARGB_8888).also { row.draw(Canvas(it)) }
        File("target/screens/widget-row.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val watching = watchingQueue(journal).single()
        // fillMark builds the fill-in intent behind the row's check, and handleWidgetTap treats it
        // as a tap would.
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
        // Unwraps a "data" envelope when present, as StandIn.titleId does.
        val film = StandIn.call("/api/v1/catalog/titles/tmdb/movie/910101").let { it.optJSONObject("data") ?: it }
        val route = titleRoute(film)
        val entry = PersonalReviewEntry("tmdb:movie:910101", route, film.getString("title"), null, "")
        val showEditor = mutableStateOf(true)
        // The task runner blocks until each task completes, so the save has finished before the
        // assertions below run.
        val controls = Controls(journal, 0, false, {}, {}, { task -> runBlocking { task() } }, {})
        // The editor's save button as PersonalReview joins it: SaveNowAction's step, then act.
        reviewEditorSaveNow(
            entry,
            { rating, review, details ->
                controls.act {
                    // The editor's rating, review and details replace the blank entry's; a null
                    // review becomes empty.
                    savePersonalReviewAndSync(controls, entry.copy(rating = rating, review = review.orEmpty(), details = details), film, details, showEditor)
                }
            },
            mutableStateOf(false), mutableStateOf(""), mutableStateOf(""), mutableStateOf(""), mutableStateOf(false),
            mutableStateOf<LocalDate?>(null), mutableStateOf(false), mutableStateOf(false), mutableIntStateOf(4),
            mutableStateOf("  Quietly great.  "),
        )
        val saved = journal.personalReviews("tmdb:movie:910101").single()
        assertEquals(4, saved.rating)
        // The editor held "  Quietly great.  ", so the save path trims the review.
        assertEquals("Quietly great.", saved.review)
        // A successful save sets showEditor to false.
        assertFalse(showEditor.value)

        val page = Screens.start(Intent(Intent.ACTION_VIEW).putExtra("still_route", route)).await(film.getString("title"))
        page.settle()
        // The flag is off, so the title page must show none of the review texts even though the
        // journal now holds one.
        assertFalse(Features.RATINGS_AND_REVIEWS)
        assertFalse(page.shows("Your review") || page.shows("Write a review") || page.shows("Quietly great."))
    }
}
