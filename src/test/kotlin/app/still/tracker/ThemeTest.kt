// Robolectric tests of the app theme (ThemeKt through its Kotlin bridge): seeded accents, pure
// black and artwork-derived schemes.
package app.still.tracker

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeTest {
    private fun scheme(dark: Boolean, accent: String, pureBlack: Boolean): ColorScheme {
        var seen: ColorScheme? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            StillTheme(dark, false, accent, pureBlack) { seen = MaterialTheme.colorScheme }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return seen!!
    }

    @Test
    fun accentsSeedDifferentSchemesAndPureBlackBlackensTheDarkSurfaces() {
        val violet = scheme(true, "violet", false)
        val amber = scheme(true, "amber", false)
        assertNotEquals(violet.primary, amber.primary)
        val black = scheme(true, "violet", true)
        assertEquals(violet.primary, black.primary)
        assertEquals(Color.Black.toArgb(), black.background.toArgb())
        assertNotEquals(Color.Black.toArgb(), violet.background.toArgb())
        assertNotEquals(violet.primary, scheme(false, "violet", false).primary)
    }

    @Test
    fun artworkGivesASchemeSeededByItsColours() {
        val red = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.rgb(200, 30, 30)) }
        val blue = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.rgb(30, 60, 200)) }
        val fromRed = red.artworkScheme()
        val fromBlue = artworkPalette(blue)
        assertNotEquals(fromRed.scheme.primary, fromBlue.scheme.primary)
        val hue = FloatArray(3).also { android.graphics.Color.colorToHSV(fromRed.scheme.primary.toArgb(), it) }[0]
        assert(hue < 40f || hue > 320f) { "primary hue $hue is not red" }
    }
}
