// Tests a tracked series' episode list (watched toggles and "Mark everything up to here" reaching the
// stand-in through the sync worker), Explore search and its "Filter & sort" sheet, and a Library
// status list, all driven through MainActivity and its routes; and the offline catalog review's Library
// choices over its sample watch history.
package app.still.tracker

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
class EpisodesAndExploreTest {
    private val journal = (RuntimeEnvironment.getApplication() as StillApplication).journal

    /** Signs a new account in, past the welcome pages, and returns its email. */
    private fun signedIn(): String = JournalTest.signedIn(journal).also { journal.markAuthSeen() }

    private var screens: Screens? = null

    /**
     * Closes the activity and runs the looper dry, so no dispatch of this test's screen is left
     * queued to hold back the next test's effects (the still_route one among them).
     */
    @After
    fun close() {
        screens?.run { controller.pause().stop().destroy(); settle(500) }
    }

    private fun open(route: String) = Screens.start(Intent(Intent.ACTION_MAIN).putExtra("still_route", route)).also { screens = it }

    /** Queues one tracking command for the title and lets the sync worker send it. */
    private fun track(titleId: String, vararg command: Pair<String, Any?>) {
        runBlocking { journal.enqueue(titleId, null, "/me/tracking", obj(*command), "setup") }
        JournalTest.runSync(journal.owner!!)
    }

    /** Presses the keyboard's action key (here Search) in the screen's text field. */
    private fun Screens.imeAction(): Screens {
        nodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        settle()
        return this
    }

    private fun watchedCount(email: String, titleId: String) = JournalTest.tracking(email, titleId).getJSONObject("watches").length()

    @Test
    fun episodeTogglesAndMarkThroughReachTheServer() {
        val email = signedIn()
        val series = StandIn.titleId("series", "920205")
        track(series, "command" to "set_intent", "intent" to "active")
        val screens = open("title/tmdb/series/920205").await("Mark episode 2 watched", millis = 20000)
        screens.screenshot("episodes-tracked-series")
        screens.click("Mark episode 2 watched").await("Waiting to sync")
        JournalTest.runSync(journal.owner!!)
        assertEquals(1, watchedCount(email, series))
        screens.await("Remove watch for episode 2")
        // The episode sheet's "Mark everything up to here" asks first, then queues one mark-through.
        screens.clickTop("EPISODE 4").clickTop("Mark everything up to here")
            .clickTop("Mark all")
        JournalTest.runSync(journal.owner!!)
        val through = JournalTest.tracking(email, series)
        assertEquals(4, through.getJSONObject("watches").length())
        assertEquals(4, through.getJSONObject("state").getInt("watchedCount"))
        screens.await("Remove watch for episode 4").await("Remove watch for episode 1")
        screens.screenshot("episodes-marked-through")
        assertTrue(screens.shows("Mark episode 5 watched"))
    }

    @Test
    fun exploreSearchesAndFiltersByGenreAndSort() {
        signedIn()
        val screens = open("Explore").await("Search films and series")
        screens.type("Search films and series", "lantern").imeAction().await("Search results")
        screens.await("The Lantern Keeper", contains = true)
        screens.screenshot("explore-search")
        assertFalse(screens.shows("Paper Comets", contains = true))
        // Back to browsing, then Filter & sort → Genre → Drama, and the sort "Top rated".
        screens.click("Clear").await("Browse titles")
        screens.clickTop("Popular").clickTop("Genre").clickTop("Drama")
        screens.clickTop("Popular").clickTop("Top rated")
        screens.settle()
        screens.screenshot("explore-drama-top-rated")
        val path = "/catalog/discover?page=1&mediaType=all&sort=top&genre=18"
        val expected = journal.cached(path)?.rows("items")?.map { it.getString("title") }
        assertNotNull("no request for $path", expected)
        assertEquals(StandIn.call("/api/v1$path").rows("items").map { it.getString("title") }, expected)
        val shown = screens.texts()
        assertTrue("grid shows ${shown}", expected!!.all { title -> shown.any { it.contains(title) } })
        assertFalse(screens.shows("Paper Comets", contains = true))
    }

    @Test
    fun exploreIgnoresABlankQueryFiltersByAServiceInARegionAndPagesOn() {
        journal.markAuthSeen()
        val screens = open("Explore").await("Browse titles")
        // Spaces alone are no search: the browse grid stays.
        screens.type("Search films and series", "   ").imeAction()
        assertTrue(screens.shows("Browse titles"))
        assertFalse(screens.shows("Search results"))
        // Series only, then Filter & sort → Streaming service, in Canada, → Streamly.
        screens.click("Series").clickTop("Popular").clickTop("Streaming service").clickTop("United States \u00b7 Change country")
        val countries = java.util.Locale.getISOCountries().map { java.util.Locale.Builder().setRegion(it).build().displayCountry }.sorted()
        screens.nodes().last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(countries.indexOf("Canada"))
        screens.settle()
        screens.clickTop("Canada").clickTop("Streamly")
        screens.settle()
        screens.screenshot("explore-service-region")
        val path = "/catalog/discover?page=1&mediaType=series&sort=popular&service=8&country=CA"
        val expected = journal.cached(path)?.rows("items")?.map { it.getString("title") }
        assertNotNull("no request for $path", expected)
        assertEquals(StandIn.call("/api/v1$path").rows("items").map { it.getString("title") }, expected)
        assertTrue(expected!!.all { title -> screens.shows(title, contains = true) })
        // Back to every service: the grid of all series runs past one page and loads the next.
        screens.click("Clear Streamly")
        screens.settle()
        assertNotNull(journal.cached("/catalog/discover?page=2&mediaType=series&sort=popular"))
    }

    @Test
    fun aLibraryStatusListShowsOnlyThatStatus() {
        signedIn()
        track(StandIn.titleId("series", "920205"), "command" to "set_intent", "intent" to "active")
        track(StandIn.titleId("movie", "910101"), "command" to "mark_movie")
        track(StandIn.titleId("movie", "910102"), "command" to "set_intent", "intent" to "planned")
        // The watchlist shortcut switches to the Library tab, which starts on that status.
        val screens = open("Library/watchlist").await("Paper Comets", contains = true)
        screens.screenshot("library-watchlist")
        assertFalse(screens.shows("Ember Coast", contains = true))
        screens.click("Watching").await("Ember Coast", contains = true)
        assertFalse(screens.shows("The Lantern Keeper", contains = true))
        assertFalse(screens.shows("Paper Comets", contains = true))
        screens.click("Watched").await("The Lantern Keeper", contains = true)
        assertFalse(screens.shows("Ember Coast", contains = true))
        // The other two shortcuts start the tab on their own status.
        screens.close()
        open("Library/watching").await("Ember Coast", contains = true).also { assertFalse(it.shows("Paper Comets", contains = true)) }.close()
        open("Library/watched").await("The Lantern Keeper", contains = true).also { assertFalse(it.shows("Ember Coast", contains = true)) }
    }

    @Test
    fun theCatalogReviewsWatchedChoiceListsTheTitlesTheSampleHistoryMarksWatched() {
        val controls = Controls(journal, 0, false, {}, {}, {}, {})
        val screen = Screens.compose { Column { CatalogReview(controls, "Library") } }
        // Of the bundled films, the sample history has Paper Comets and Northbound Static watched.
        screen.click("Watched").await("Paper Comets", contains = true)
        assertTrue(screen.shows("Northbound Static", contains = true))
        assertFalse(screen.shows("The Lantern Keeper", contains = true))
        screen.screenshot("catalog-review-watched")
    }
}
