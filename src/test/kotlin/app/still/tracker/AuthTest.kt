// Robolectric test of the sign-in step as a new install reaches it: welcome, email sign-in
// against the stand-in, landing signed in on Today; a wrong password shows the journal's message.
package app.still.tracker

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuthTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun standIn() {
            StandIn.origin
        }
    }

    private val journal = (RuntimeEnvironment.getApplication() as StillApplication).journal
    private var screens: Screens? = null

    @After
    fun close() {
        screens?.run { controller.pause().stop().destroy(); settle(500) }
    }

    @Test
    fun signInByEmailFromTheWelcomeStepAndAWrongPasswordFirst() {
        val email = JournalTest.signedIn(journal)
        kotlinx.coroutines.runBlocking { journal.signOut() }
        val welcome = Screens.start().also { screens = it }
        welcome.click("Sign in").type("Email", email).type("Password", "not the password")
        welcome.click("Sign in")
        welcome.await("Still couldn’t sign in with that email and password.")
        assertNull(journal.owner)
        welcome.type("Password", "a long enough password").click("Sign in")
        welcome.await("Watching", millis = 20000)
        assertEquals(true, journal.owner != null)
    }
}
