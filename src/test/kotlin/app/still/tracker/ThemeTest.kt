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
import androidx.compose.ui.graphics.luminance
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
    /**
     * Renders StillTheme in a fresh activity and captures the scheme seen inside its content.
     * Idling the main looper lets composition run before seen is read; !! fails if the content
     * never ran.
     */
    private fun scheme(dark: Boolean, accent: String, pureBlack: Boolean, dynamic: Boolean = false): ColorScheme {
        var seen: ColorScheme? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            StillTheme(dark, dynamic, accent, pureBlack) { seen = MaterialTheme.colorScheme }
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
        // Pure black keeps the accent's primary but forces the background to exact black.
        assertEquals(violet.primary, black.primary)
        assertEquals(Color.Black.toArgb(), black.background.toArgb())
        assertNotEquals(Color.Black.toArgb(), violet.background.toArgb())
        assertNotEquals(violet.primary, scheme(false, "violet", false).primary)
    }

    @Test
    fun dynamicSchemesReadMaterialsStylesWithTheirRolesInPlace() {
        for (dark in listOf(true, false)) {
            val dynamic = scheme(dark, "violet", false, dynamic = true)
            // Dark needs background luminance under 0.2 and onSurface above 0.8. Because each
            // check compares with dark, light needs background at least 0.8 and onSurface at most
            // 0.2.
            val (ground, ink) = if (dark) 0.2f to 0.8f else 0.8f to 0.2f
            // Kotlin's assert throws only when the JVM runs with assertions enabled, unlike the
            // assertEquals checks.
            assert((dynamic.background.luminance() < ground) == dark) { "dark=$dark background ${dynamic.background}" }
            assert((dynamic.onSurface.luminance() > ink) == dark) { "dark=$dark onSurface ${dynamic.onSurface}" }
            assert((dynamic.primary.luminance() > dynamic.onPrimary.luminance()) == dark) { "dark=$dark primary ${dynamic.primary}" }
            // A dynamic scheme must differ from the violet-seeded one.
            assertNotEquals(scheme(dark, "violet", false).primary, dynamic.primary)
        }
    }

    @Test
    fun artworkGivesASchemeSeededByItsColours() {
        val red = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.rgb(200, 30, 30)) }
        val blue = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.rgb(30, 60, 200)) }
        val fromRed = red.artworkScheme()
        // Uses both entry points: the Bitmap extension and the palette function.
        val fromBlue = artworkPalette(blue)
        assertNotEquals(fromRed.scheme.primary, fromBlue.scheme.primary)
        // Index 0 of the HSV result is hue in degrees from 0 to 360; red wraps around 0, so the
        // accepted band is below 40 or above 320.
        val hue = FloatArray(3).also { android.graphics.Color.colorToHSV(fromRed.scheme.primary.toArgb(), it) }[0]
        assert(hue < 40f || hue > 320f) { "primary hue $hue is not red" }
    }
}
