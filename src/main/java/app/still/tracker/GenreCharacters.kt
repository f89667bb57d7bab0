/*
 * Looks up genre character art in a bundled asset manifest. It takes the entry for the requested
 * tab, or else the genre's "all" entry, and returns the entry's asset URL with two colours. The
 * colours come from the manifest when two are listed; otherwise a scheme is computed from the
 * image loaded through Coil. The manifest is parsed once and kept in a volatile field for later
 * calls.
 */
package app.still.tracker

import android.content.Context
import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException

/** Genre character art and its colours, read from the bundled assets. */
@Suppress("TooGenericExceptionCaught")
object GenreCharacters {
    private const val Folder = "genre-characters"

    @Volatile
    var manifest: JSONObject? = null

    /**
     * The characters for a genre's tab, or null when there are none to draw
     * or they cannot be read.
     */
    suspend fun load(
        context: Context,
        genre: String,
        tab: String,
    ): GenreArt? = withContext(Dispatchers.IO) {
        try {
            val index = manifest ?: context.assets.open("$Folder/manifest.json").bufferedReader().use {
                it.readText()
            }.let(::JSONObject).also { manifest = it }
            val tabs = index.optJSONObject("genres")?.optJSONObject(genre) ?: return@withContext null
            val art = tabs.optJSONObject(tab) ?: tabs.optJSONObject("all") ?: return@withContext null
            val file = art.string("image") ?: return@withContext null
            val image = "file:///android_asset/$Folder/$file"
            val sampled = art.optJSONArray("colours")
            if (sampled != null && sampled.length() >= 2) {
                // Only the first two strings are parsed; one that parseColor cannot read throws,
                // and the catch below returns null.
                return@withContext GenreArt(image, ComposeColor(Color.parseColor(sampled.getString(0))), ComposeColor(Color.parseColor(sampled.getString(1))))
            }
            // Without two listed colours, derive them from the image itself.
            val result = context.imageLoader.execute(
                ImageRequest.Builder(context).data(image).allowHardware(false).size(256, 256).build(),
            )
            val scheme = (result as? SuccessResult)?.drawable?.toBitmap()?.artworkScheme()?.scheme ?: return@withContext null
            GenreArt(image, scheme.primary, scheme.secondary)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}

/** Kotlin's shape of GenreArt, whose Java form keeps the two colours as packed longs. */
internal fun GenreArt(character: Any, light: ComposeColor, deep: ComposeColor) = GenreArt(character, light.value.toLong(), deep.value.toLong(), null)
internal val GenreArt.light: ComposeColor get() = ComposeColor(light_0d7_KjU.toULong())
internal val GenreArt.deep: ComposeColor get() = ComposeColor(deep_0d7_KjU.toULong())
