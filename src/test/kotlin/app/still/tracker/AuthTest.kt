// Robolectric test of the sign-in step as a new install reaches it: welcome, email sign-in
// against the stand-in, landing signed in on Today; a wrong password shows the journal's message.
package app.still.tracker

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Each test starts MainActivity through Screens and drives it by visible text. It then checks
 * journal.owner and the StandIn records for the outcome.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthTest {
    private val journal = (RuntimeEnvironment.getApplication() as StillApplication).journal
    /**
     * Set as soon as the activity starts, so close() can tear it down even when an assertion fails
     * midway; it stays null if a test fails before that.
     */
    private var screens: Screens? = null

    @After
    fun close() {
        // Pauses, stops and destroys the activity in that order, then settles for 500 ms so no
        // queued work reaches the next test.
        screens?.run { controller.pause().stop().destroy(); settle(500) }
    }

    @Test
    fun signInByEmailFromTheWelcomeStepAndAWrongPasswordFirst() {
        // Creates a signed-in account only to obtain a registered email. The signOut that follows
        // returns the app to the welcome step.
        val email = JournalTest.signedIn(journal)
        kotlinx.coroutines.runBlocking { journal.signOut() }
        val welcome = Screens.start().also { screens = it }
        // The first "Sign in" opens the form. The second submits the wrong password.
        welcome.click("Sign in").type("Email", email).type("Password", "not the password")
        welcome.click("Sign in")
        welcome.await("Still couldn’t sign in with that email and password.").screenshot("auth-sign-in-refused")
        // A refused sign-in must leave no owner.
        assertNull(journal.owner)
        welcome.type("Password", "a long enough password").click("Sign in")
        welcome.await("Watching", millis = 20000)
        assertEquals(true, journal.owner != null)
    }

    @Test
    fun createAccountWalksGenresFilmsAndTheFormAndSignsUp() {
        // Signs out only when someone is signed in, so the test always starts from the welcome
        // step.
        kotlinx.coroutines.runBlocking { if (journal.owner != null) journal.signOut() }
        val email = StandIn.email()
        val screens = Screens.start().also { screens = it }
        screens.click("Get started").await("What pulls you in?")
        screens.click("Drama").click("Crime").screenshot("auth-genres")
        // The label carries the number of chosen genres, so it reads "2 selected" only after both
        // Drama and Crime are clicked.
        screens.click("Continue \u00b7 2 selected").await("Pick a few favourites")
        screens.type("Search films and series", "Ember").await("Ember Coast", contains = true)
        screens.click("Ember Coast", contains = true).screenshot("auth-films")
        screens.click("Continue \u00b7 1 picked").await("Save your space")
        // "eleven char" is 6 + 1 + 4 = 11 characters, which is short enough to keep the button
        // disabled.
        screens.type("Your name (optional)", "Ada").type("Email", email).type("Password", "eleven char")
        // Eleven characters: the form keeps its button off.
        assertFalse(screens.enabled("Create account"))
        screens.screenshot("auth-create-account")
        // "twelve chars" is 6 + 1 + 5 = 12 characters, one more than before, and Create account
        // can now be pressed.
        screens.type("Password", "twelve chars").click("Create account")
        screens.await("Watching", millis = 20000)
        assertTrue(journal.owner != null)
        // Confirms the account exists on the StandIn side through its admin state, not only
        // locally.
        val user = StandIn.call("/admin/state?email=$email").getJSONObject("user")
        assertEquals(email, user.getString("email"))
        val onboarding = journal.appContext().getSharedPreferences("onboarding", 0)
        // Genres are stored as a JSON array in click order, Drama before Crime.
        assertEquals("[\"Drama\",\"Crime\"]", onboarding.getString("genres", null))
        assertTrue(onboarding.getString("picks", "")!!.contains("Ember Coast"))
    }

    @Test
    fun passwordRecoverySendsTheLinkAndShowsTheInboxStep() {
        val email = JournalTest.signedIn(journal)
        kotlinx.coroutines.runBlocking { journal.signOut() }
        val screens = Screens.start().also { screens = it }
        screens.click("Sign in").click("Forgot password?").await("Reset your password")
        screens.type("Email", email).click("Send reset link").await("Check your inbox")
        screens.screenshot("auth-check-inbox")
        // Exactly one recovery is recorded for this email, matching the single press of Send reset
        // link.
        assertEquals(1, StandIn.call("/admin/state?email=$email").getJSONArray("recoveries").length())
    }
}
