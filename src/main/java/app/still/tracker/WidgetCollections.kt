/*
 * Gives widget code blocking access to a journal's JSON and to https images. Images are
 * downloaded, scaled to at most 1000 pixels wide and kept in a shared LRU cache.
 */
package app.still.tracker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

// Decoded bitmaps keyed by their URL, at most 24 entries.
private val fullArtCache = LruCache<String, Bitmap>(24)

/**
 * Returns the journal's cached JSON for [path], else fetches it on the IO
 * dispatcher, giving up after 6 seconds. Null on timeout or failure.
 */
internal fun cachedOrFetch(journal: Journal, path: String): JSONObject? =
    journal.cached(path) ?: runBlocking(Dispatchers.IO) {
        withTimeoutOrNull(6_000L) {
            // A thrown fetch error becomes null here, the same as a timeout.
            runCatching { journal.fetch(path) }.getOrNull()
        }
    }

/**
 * Returns null for a null or non-https URL, a non-200 response, an undecodable body, or any thrown
 * error.
 */
internal fun downloadBitmap(url: String?): Bitmap? {
    if (url == null) return null
    return runCatching {
        if (!url.startsWith("https://")) return null
        // The cache is checked before connecting, so a cached URL needs no network.
        synchronized(fullArtCache) { fullArtCache.get(url) }?.let { return it }
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 5000
        conn.readTimeout = 5000
        if (conn.responseCode != 200) return null
        conn.inputStream.use(BitmapFactory::decodeStream)?.let { original ->
            val bmp = if (original.width > 1000) {
                // The height keeps the aspect ratio. For example, 2000x1500 becomes 1000x750.
                Bitmap.createScaledBitmap(
                    original, 1000, (original.height * 1000f / original.width).toInt(), true
                )
            } else original
            // The scaled copy is cached, so cache hits are never wider than 1000 pixels.
            synchronized(fullArtCache) { fullArtCache.put(url, bmp) }
            bmp
        }
    }.getOrNull()
}

/** The app's Journal, or null when the application context is not a StillApplication. */
internal fun journalOf(context: Context): Journal? = (context.applicationContext as? StillApplication)?.journal
