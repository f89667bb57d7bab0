// Robolectric test of the shared design pieces as a settings screen uses them: a grouped list of
// rows with icons under a section header, and a text field.
package app.still.tracker

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.material3.Text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Runs with a plain Application, so StillApplication's own start never runs for these components.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StillDesignTest {
    @Test
    fun rowsReachTheirCallbacksAndTheFieldPassesTypedTextOn() {
        val opened = mutableListOf<String>()
        var saved = ""
        val screen = Screens.compose {
            // The name lives in composition state, while the field's callback also copies each
            // value into saved for the test to read.
            var name by remember { mutableStateOf("") }
            Column {
                SectionHeader("Library", 2)
                ListGroup {
                    ListRow("Watch history", 0, 2, "Every title you marked", R.drawable.ms_history) { opened += "history" }
                    ListRow("Export library", 1, 2, null, R.drawable.ms_upload) { opened += "export" }
                }
                StillTextField(name, { name = it; saved = it }, "Display name")
                Text("Hello, $name")
            }
        }
        // The clicks are the reverse of the rows' order, so the recorded list proves each row
        // fires only its own callback, once.
        screen.click("Export library").click("Watch history")
        assertEquals(listOf("export", "history"), opened)
        screen.type("Display name", "Ada")
        assertEquals("Ada", saved)
        // Shows that the typed value flowed through the state back into the composition.
        screen.await("Hello, Ada")
        screen.screenshot("still-design")
    }
}
