// Drives the running app in tests the way a person would: starts MainActivity, finds what the
// screen shows by its text or description in the Compose semantics tree, clicks and types, waits
// for the journal's background work, and saves screenshots under target/screens.
package app.still.tracker

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.android.controller.ActivityController

class Screens(val controller: ActivityController<out ComponentActivity>) {
    companion object {
        /**
         * Robolectric answers a frame request at once, so an endless animation (the poster wall, a
         * spinner) would never let the looper go idle; paused, frames come every 16 ms of its clock.
         */
        private fun frames() {
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            freshUiDispatchers()
        }

        /**
         * Compose keeps its UI dispatchers in statics made during the JVM's first test: the main
         * thread's one holds that test's Choreographer, and the shared Main one can be left waiting
         * on a message Robolectric cleared at the test's end, after which no snapshot change reaches
         * the screen. Each start gets a fresh one of the first and an unstuck second.
         */
        private fun freshUiDispatchers() {
            fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
            (field("currentThread").get(null) as ThreadLocal<*>).remove()
            val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            field("choreographer").set(main, Choreographer.getInstance())
            field("scheduledTrampolineDispatch").setBoolean(main, false)
            field("scheduledFrameDispatch").setBoolean(main, false)
        }

        /** Starts the app as the launcher would, with the given extras, and lets it settle. */
        fun start(intent: Intent = Intent(Intent.ACTION_MAIN)): Screens {
            frames()
            return Screens(Robolectric.buildActivity(MainActivity::class.java, intent).setup()).also { it.settle() }
        }

        /** Shows one composable inside the app's theme, for the parts that screens are built from. */
        fun compose(content: @Composable () -> Unit): Screens =
            Screens(Robolectric.buildActivity(ComponentActivity::class.java).setup().also { frames() }).also {
                it.activity.setContent { StillTheme(true, false, "violet", false) { Surface(content = content) } }
                it.settle(300)
            }
    }

    val activity: ComponentActivity get() = controller.get()

    /**
     * Runs the main looper and gives the app's IO work time to finish. Robolectric draws no frame,
     * where Compose lays out what changed (such as a lazy list's new items), so every window's
     * content is laid out here, as Compose's own test rule does.
     */
    fun settle(millis: Long = 1500) {
        val windows = WindowManagerGlobal.getInstance()
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            windows.viewRootNames.flatMap { roots(windows.getRootView(it)) }.forEach { it.measureAndLayoutForTest() }
            Thread.sleep(50)
        }
    }

    private fun roots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The nodes of the activity's window, then of its dialogs and sheets. */
    fun nodes(): List<SemanticsNode> {
        fun owner(context: Context): Context? = if (context is Activity) context else (context as? ContextWrapper)?.baseContext?.let(::owner)
        val windows = WindowManagerGlobal.getInstance()
        val dialogs = windows.viewRootNames.map { windows.getRootView(it) }.filter { owner(it.context) == activity }
        return (listOf(activity.window.decorView) + dialogs).flatMap { roots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    private fun labels(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** Every text and description on screen, in tree order. */
    fun texts(): List<String> = nodes().flatMap { labels(it) }

    /** True once something on screen reads exactly (or, with contains, includes) the text. */
    fun shows(text: String, contains: Boolean = false): Boolean =
        texts().any { if (contains) it.contains(text) else it == text }

    /** Waits up to the time given for the text to appear. */
    fun await(text: String, contains: Boolean = false, millis: Long = 10000): Screens {
        val until = System.currentTimeMillis() + millis
        while (!shows(text, contains)) {
            check(System.currentTimeMillis() < until) { "\"$text\" never appeared; the screen shows ${texts()}" }
            settle(200)
        }
        return this
    }

    private fun node(text: String, contains: Boolean = false, action: Boolean = true): SemanticsNode =
        await(text, contains).let {
            nodes().firstOrNull { node -> labels(node).any { if (contains) it.contains(text) else it == text } && (!action || node.config.getOrNull(SemanticsActions.OnClick) != null || node.config.getOrNull(SemanticsActions.SetText) != null) }
                ?: error("\"$text\" is shown but cannot be clicked or typed into")
        }

    /** Closes the activity and runs the looper dry, so no queued dispatch reaches the next screen. */
    fun close() {
        controller.pause().stop().destroy()
        settle(500)
    }

    /** Clicks the topmost clickable that reads the text: a sheet's or dialog's own over the page's. */
    fun clickTop(text: String): Screens {
        val until = System.currentTimeMillis() + 10000
        while (true) {
            val node = nodes().lastOrNull { labels(it).contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            if (node != null) {
                node.config[SemanticsActions.OnClick].action!!.invoke()
                settle()
                return this
            }
            check(System.currentTimeMillis() < until) { "\"$text\" never appeared; the screen shows ${texts()}" }
            settle(200)
        }
    }

    /** False while what reads the text is shown disabled. */
    fun enabled(text: String): Boolean = !node(text).config.contains(SemanticsProperties.Disabled)

    /** Clicks what reads the text, then settles. */
    fun click(text: String, contains: Boolean = false): Screens {
        node(text, contains).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        return this
    }

    /** Types into the field that reads the text (its label, placeholder or current value). */
    fun type(field: String, value: String): Screens {
        node(field).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle(300)
        return this
    }

    /** Saves what the activity shows as target/screens/NAME.png. */
    fun screenshot(name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return File("target/screens/$name.png").also { file ->
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
