// The README's start command (mvn -q test -Dtest=StillLauncher): runs StillApplication and
// MainActivity in Robolectric, the way a phone would, pointed at the stand-in server (started with
// the app unless still.standin names one that is up), lets the first screen settle and saves what it
// shows as target/screens/still-start.png. -Dstill.route=ROUTE opens a route as an alert would. Its
// name keeps it out of the ordinary test run.
package app.still.tracker

import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StillLauncher {
    @Test
    fun start() {
        val route = System.getProperty("still.route")
        val screens = Screens.start(Intent(Intent.ACTION_MAIN).apply { if (route != null) putExtra("still_route", route) })
        screens.settle(3000)
        println("Still shows: " + screens.texts().take(40))
        println("Screenshot: " + screens.screenshot("still-start").absolutePath)
    }
}
