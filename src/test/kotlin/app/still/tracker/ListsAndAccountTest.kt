// Robolectric tests of the Library's lists (signed in against the stand-in, and kept on the phone
// signed out) and of the account screens: profile save, appearance, the inbox, app updates, sign
// out and account deletion, a private title, the fanart.tv key and the library export.
package app.still.tracker

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ListsAndAccountTest {
    private val journal = (RuntimeEnvironment.getApplication() as StillApplication).journal

    private fun open(route: String): Screens {
        journal.markAuthSeen()
        return Screens.start(Intent(Intent.ACTION_MAIN).putExtra("still_route", route))
    }

    /**
     * Waits for the dialog that reads title, then clicks its button: the topmost clickable that
     * reads the text, so a dialog's "Sign out" wins over the hub's row of the same name.
     */
    private fun Screens.confirm(title: String, button: String) {
        await(title).clickTop(button)
    }

    private fun sessions(email: String) = StandIn.call("/admin/state?email=$email").getJSONObject("sessions").getInt("active")

    private fun serverList(email: String) = StandIn.call("/admin/state?email=$email").getJSONArray("lists").getJSONObject(0)

    private fun itemTitles(list: org.json.JSONObject) = list.rows("items").map { it.getString("title") }

    /** Creates a list from the Library tab and adds "Paper Comets" to it through the search. */
    private fun Screens.createListWithATitle(name: String): Screens =
        click("Create a list").type("Name", name).click("Save")
            .await("Add titles").click("Add titles")
            .type("Search films and series", "Paper").await("Paper Comets").click("Paper Comets")
            .await("Remove Paper Comets")

    @Test
    fun aListIsCreatedFilledAndAnUndoneRemovalRestoresItsTitleOnTheServer() {
        val email = JournalTest.signedIn(journal)
        val screens = open("Library").createListWithATitle("Weekend films")
        assertEquals("Weekend films", serverList(email).getString("name"))
        assertEquals(listOf("Paper Comets"), itemTitles(serverList(email)))
        screens.click("Remove Paper Comets").await("Nothing here yet")
        assertEquals(emptyList<String>(), itemTitles(serverList(email)))
        screens.click("Undo").await("Remove Paper Comets")
        assertEquals(listOf("Paper Comets"), itemTitles(serverList(email)))
        screens.click("Back").await("1 title")
        screens.screenshot("library-overview")
    }

    @Test
    fun aGuestsListIsKeptOnThePhone() = runBlocking {
        open("Library").createListWithATitle("Phone list")
        val kept = journal.guestLists().single()
        assertEquals("Phone list", kept.getString("name"))
        assertEquals(listOf("Paper Comets"), kept.rows("items").map { it.getString("title") })
        assertEquals(2, kept.getInt("revision"))
    }

    @Test
    fun aProfileEditReachesTheServer() {
        val email = JournalTest.signedIn(journal)
        val screens = open("Account").await("Display name")
        screens.screenshot("account")
        screens.type("Display name", "Night Owl").type("Country", "fr").click("Save profile").await("Profile saved.")
        val profile = StandIn.call("/admin/state?email=$email").getJSONObject("profile")
        assertEquals("Night Owl", profile.getString("display_name"))
        assertEquals("FR", profile.getString("country"))
    }

    @Test
    fun darkAndPureBlackFromTheSettingsGiveTheAppABlackBackground() {
        JournalTest.signedIn(journal)
        val screens = open("Account").await("Pure black").click("Dark").click("Pure black")
        // The screen's setters store the choice; MainActivity rebuilds its StillTheme from the store.
        val stored = AppearancePreferences(screens.activity)
        assertEquals("dark", stored.themeMode)
        assertTrue(stored.pureBlack)
        var background: androidx.compose.ui.graphics.Color? = null
        Screens.compose {
            StillTheme(true, stored.dynamicColor, stored.accentSeed, stored.pureBlack) { background = MaterialTheme.colorScheme.background }
        }
        assertEquals(Color.BLACK, background!!.toArgb())
    }

    @Test
    fun theExperienceSettingsPickTheStartTabAndACompactGrid() {
        JournalTest.signedIn(journal)
        open("Account").await("Start on").click("Explore").click("Compact grid").close()
        // The next start opens on Explore, whose grid now fits four posters on the narrow screen.
        val explore = Screens.start().await("Browse titles").await("Northbound Static", contains = true)
        fun top(title: String) = explore.nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(title) } }.boundsInRoot.top
        assertEquals(top("Lighthouse Circuit"), top("Northbound Static"))
        explore.close()
    }

    @Test
    fun markAllReadInTheInboxReadsEveryAlertOnTheServer() {
        val email = JournalTest.signedIn(journal)
        StandIn.call("/admin/notify", obj("email" to email, "externalId" to "910101", "mediaType" to "movie"))
        StandIn.call("/admin/notify", obj("email" to email, "externalId" to "910102", "mediaType" to "movie"))
        val screens = open("Inbox").await("The Lantern Keeper").click("Mark all read")
        screens.settle()
        // The button goes once the reloaded page has no unread alert left.
        assertFalse(screens.shows("Mark all read"))
        val alerts = StandIn.call("/admin/state?email=$email").rows("notifications")
        assertEquals(2, alerts.size)
        assertTrue(alerts.all { !it.isNull("read_at") })
    }

    @Test
    fun aPublishedUpdateDownloadsAndPassesItsHashButACorruptFileFails() = runBlocking {
        val updates = StillUpdates(RuntimeEnvironment.getApplication())
        try {
            StandIn.call("/admin/release", obj("versionCode" to 200100, "versionName" to "0.2.0-alpha.9", "size" to 4096))
            val update = updates.check(StandIn.origin)!!
            assertEquals("0.2.0-alpha.9", update.versionName)
            var progress = 0f
            val file = updates.download(update, StandIn.origin) { progress = it }
            assertEquals(4096L, file.length())
            assertEquals(1f, progress)
            StandIn.call("/admin/release", obj("versionCode" to 200101, "versionName" to "0.2.0-alpha.10", "size" to 4096, "corrupt" to true))
            val corrupt = updates.check(StandIn.origin)!!
            val failure = runCatching { updates.download(corrupt, StandIn.origin) {} }.exceptionOrNull()
            assertEquals("The download was corrupted. Try again.", failure?.message)
            assertFalse(java.io.File(RuntimeEnvironment.getApplication().filesDir, "updates/still-0.2.0-alpha.10.apk").exists())
        } finally {
            StandIn.call("/admin/release", obj("channel" to "alpha", "clear" to true))
        }
    }

    @Test
    fun signOutDropsTheSessionAndDeleteAccountRemovesItFromTheServer() {
        val email = JournalTest.signedIn(journal)
        assertEquals(1, sessions(email))
        val first = open("Account").await("Sign out")
        first.click("Sign out").confirm("Sign out of Still?", "Sign out")
        assertNull(journal.owner)
        assertEquals(0, sessions(email))
        // The signed-out screen closes before the account page opens again, signed in from code.
        first.close()
        runBlocking { journal.signIn(email, "a long enough password") }
        val second = open("Account").await("Delete account")
        second.click("Delete account").confirm("Delete your Still account?", "Delete account")
        assertNull(journal.owner)
        second.await("Today").screenshot("account-deleted-signed-out")
        // The admin state answers 404 for an email with no account, which HttpURLConnection throws.
        assertTrue(runCatching { StandIn.call("/admin/state?email=$email") }.exceptionOrNull() is FileNotFoundException)
    }

    @Test
    fun aPrivateSeriesIsCreatedAndItsPageOpens() {
        JournalTest.signedIn(journal)
        val screens = open("Manual title").await("Add a private title")
        assertFalse(screens.enabled("Add title"))
        screens.click("Series").type("Title", "Kiln Street Tapes").type("Year", "2019").type("Episodes in season 1", "3")
        // The form's own field reads the name too, so the page is known by its tracking button.
        screens.click("Add title").await("Track this series", millis = 20000)
        assertTrue(screens.shows("Kiln Street Tapes"))
        screens.screenshot("account-manual-title")
        // The title page fetched the new title under its own path; asked again, the server answers it.
        val path = JournalDb(screens.activity).readableDatabase.use { db ->
            db.rawQuery("SELECT path FROM snapshots WHERE path LIKE '/catalog/titles/manual/series/%'", null)
                .use { it.moveToFirst(); it.getString(0) }
        }
        val title = JSONObject(runBlocking { journal.raw(path) })
        assertEquals("Kiln Street Tapes", title.getString("title"))
        assertEquals("2019", title.getString("year"))
        assertEquals(3, title.getInt("episodeCount"))
    }

    @Test
    fun aFanartKeyIsSavedShownByItsEndingAndRemoved() {
        val screens = open("Rating sources").await("Paste your key")
        assertFalse(screens.enabled("Save key"))
        screens.type("fanart.tv API key", "f4nartKey2024abcd")
        assertTrue(screens.enabled("Save key"))
        screens.click("Save key").await("Key ending abcd")
        screens.screenshot("rating-sources-key")
        assertEquals("f4nartKey2024abcd", RatingKeys(screens.activity).fanart())
        screens.click("Remove").await("Paste your key")
        assertFalse(screens.shows("Key ending abcd"))
        assertNull(RatingKeys(screens.activity).fanart())
    }

    @Test
    fun theExportIsSavedToTheChosenDocument() {
        val email = JournalTest.signedIn(journal)
        runBlocking { journal.enqueue(StandIn.titleId("movie", "910101"), null, "/me/tracking", obj("command" to "mark_movie"), "setup") }
        JournalTest.runSync(journal.owner!!)
        val screens = open("Account").await("Export library").click("Export library")
        // The document picker is another app: Robolectric records the request and answers it.
        val shadow = org.robolectric.Shadows.shadowOf(screens.activity)
        val started = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, started.intent.action)
        val file = File.createTempFile("still-library", ".json").apply { deleteOnExit() }
        val uri = Uri.fromFile(file)
        // Stands in for the provider's stream: the framework's file path goes through Robolectric's
        // ParcelFileDescriptor, which this JDK refuses ("java.base does not opens java.io").
        org.robolectric.Shadows.shadowOf(screens.activity.contentResolver).registerOutputStreamSupplier(uri) { file.outputStream() }
        shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        screens.await("Export saved.")
        screens.screenshot("account-export-saved")
        val export = JSONObject(file.readText())
        assertEquals(email, export.getString("account"))
        assertEquals(listOf("The Lantern Keeper"), export.rows("library").map { it.getJSONObject("title").getString("title") })
        // Apart from its time stamp, the file is what the server's export answers now.
        val server = JSONObject(runBlocking { journal.raw("/me/export?format=still") })
        assertEquals(server.apply { remove("exportedAt") }.toString(), export.apply { remove("exportedAt") }.toString())
    }
}
