// Robolectric tests of the Library's lists (signed in against the stand-in, and kept on the phone
// signed out) and of the account screens: profile save, appearance, the inbox and app updates.
package app.still.tracker

import android.content.Intent
import android.graphics.Color
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ListsAndAccountTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun standIn() {
            StandIn.origin
        }
    }

    private val journal = (RuntimeEnvironment.getApplication() as StillApplication).journal

    private fun open(route: String): Screens {
        journal.markAuthSeen()
        return Screens.start(Intent(Intent.ACTION_MAIN).putExtra("still_route", route))
    }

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
}
