/*
 * Checks a server's JSON manifest for a newer build on this app's channel, downloads the APK while
 * hashing it with SHA-256, and builds the intents that install it. Both check and onForeground go
 * through scan while holding one Mutex, and both record the attempt time in shared preferences.
 * onForeground also enforces the auto flag, a fixed interval and a dismissed version name.
 * download must run before installIntent, which exposes the returned file through a FileProvider.
 */
package app.still.tracker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The in-app updater: reads the `dl/manifest.json` feed, downloads the APK, checks its SHA-256
 * against the manifest, and hands it to the system installer through a
 * [FileProvider][androidx.core.content.FileProvider].
 */
class StillUpdates(private val context: Context) {

    /**
     * Holds the keys "auto", "last_attempt" and "dismissed". These are shared by the auto
     * property, check, dismiss and onForeground.
     */
    private val prefs = context.getSharedPreferences("still_updates", Context.MODE_PRIVATE)

    /**
     * Serializes update checks, so that two checks running at once cannot both pass the cooldown
     * check and both write a new "last attempt".
     */
    private val lock = Mutex()

    /**
     * Whether to check automatically when the app comes to the foreground, not just via an explicit
     * check. Defaults on. Changing it clears the last attempt. See [onForeground] for how often it
     * actually fires.
     */
    var auto: Boolean
        get() = prefs.getBoolean("auto", true)
        set(value) = prefs.edit().putBoolean("auto", value).remove("last_attempt").apply()

    /** The manifest channel this build follows. */
    val channel: String get() = "alpha"

    /**
     * Parses whatever request returns as JSON. A body that is not a JSON object makes the
     * JSONObject constructor throw JSONException, which reaches the caller.
     */
    private fun feed(url: String): JSONObject {
        val headers = mapOf(
            "Accept" to "application/json",
            "User-Agent" to "Still-Android/0.2.0-alpha.5",
        )
        return JSONObject(request(url, headers = headers))
    }

    /**
     * Read the published manifest once for this build's channel, and return its entry if it is
     * newer than this build.
     */
    private fun scan(serverUrl: String): StillUpdate? {
        val manifest = feed(serverUrl.removeSuffix("/") + "/dl/manifest.json")
        // A manifest without "channels", or without this channel's object, yields null, which
        // means no update.
        val entry = manifest.optJSONObject("channels")?.optJSONObject(channel) ?: return null
        val code = entry.optInt("versionCode")
        // Only codes strictly greater than this build's VERSION_CODE are offered. A missing
        // versionCode reads as 0 through optInt and is dropped.
        if (code <= BuildConfig.VERSION_CODE) return null
        // Missing strings become "" and a missing size becomes 0. Notes are trimmed and capped at
        // 300 characters.
        return StillUpdate(
            channel = channel,
            versionName = entry.optString("versionName"),
            versionCode = code,
            notes = entry.optString("notes").trim().take(300),
            size = entry.optLong("size"),
            sha256 = entry.optString("sha256"),
            path = entry.optString("url"),
        )
    }

    /** Ask the server whether a newer version exists, in the background, and return it if so. */
    suspend fun check(serverUrl: String): StillUpdate? = withContext(Dispatchers.IO) {
        // The attempt time is saved before scan runs, so a failed explicit check still delays the
        // next automatic one. Unlike onForeground, exceptions from scan propagate to the caller.
        lock.withLock {
            // Count an explicit check as one too, so the next automatic pass waits for an interval
            // rather than firing right after it.
            prefs.edit().putLong("last_attempt", System.currentTimeMillis()).apply()
            scan(serverUrl)
        }
    }

    /** Remember a version the reader chose not to update to, so it is not offered again. */
    fun dismiss(update: StillUpdate) {
        // Only one version name is kept, so a new dismissal replaces the previous one.
        prefs.edit().putString("dismissed", update.versionName).apply()
    }

    /**
     * Whether this app is allowed to hand an APK to the system installer ("Install unknown apps").
     * The app can only send the reader to the setting, never grant it itself.
     */
    fun canInstall(): Boolean = context.packageManager.canRequestPackageInstalls()

    /**
     * Download [update] and verify it against the manifest's SHA-256, returning the local file.
     * Throws if the server answers with an error or the hash does not match. [onProgress] is
     * called with 0..1.
     */
    suspend fun download(
        update: StillUpdate,
        serverUrl: String,
        onProgress: (Float) -> Unit,
    ): File = withContext(Dispatchers.IO) {
        val dir = File(context.filesDir, "updates").apply { mkdirs() }
        // A second download of the same version name overwrites the earlier file.
        val out = File(dir, "still-${update.versionName}.apk")
        val conn = URL(update.downloadUrl(serverUrl)).openConnection() as HttpURLConnection
        conn.setRequestProperty("User-Agent", "Still-Android/0.2.0-alpha.5")
        conn.connectTimeout = 15_000
        conn.readTimeout = 30_000
        conn.connect()
        // A non-2xx status throws before the output stream is opened, so no file is created.
        if (conn.responseCode !in 200..299) {
            throw IOException("The download failed (${conn.responseCode}). Try again.")
        }
        val digest = MessageDigest.getInstance("SHA-256")
        // contentLengthLong is -1 when the length is unknown, so the manifest size is used
        // instead. If both are 0 or less, onProgress is never called.
        val expected = conn.contentLengthLong.takeIf { it > 0 } ?: update.size
        var done = 0L
        FileOutputStream(out).use { output ->
            conn.inputStream.use { input ->
                val buf = ByteArray(64 * 1024)
                while (true) {
                    val n = input.read(buf)
                    if (n == -1) break
                    output.write(buf, 0, n)
                    digest.update(buf, 0, n)
                    done += n
                    // With expected = 10,000,000 and done = 2,500,000, this reports 0.25. coerceIn
                    // caps the value at 1 if the server sends more bytes than expected.
                    if (expected > 0) onProgress((done.toFloat() / expected).coerceIn(0f, 1f))
                }
            }
        }
        // Produces 64 lowercase hex characters, two per byte. The comparison below ignores case.
        val actual = digest.digest().joinToString("") { "%02x".format(it) }
        // A blank manifest hash is rejected, so an entry without sha256 never yields a file. The
        // written file is deleted before throwing.
        if (update.sha256.isBlank() || !actual.equals(update.sha256, ignoreCase = true)) {
            out.delete()
            error("The download was corrupted. Try again.")
        }
        out
    }

    /**
     * An intent that installs the downloaded APK, via a FileProvider URI. The app needs
     * "Install unknown apps" for itself, which [installSettingsIntent] sends the user to enable.
     */
    fun installIntent(file: File): Intent {
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for that provider authority.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.updates", file)
        return Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // The read grant lets the installer open the content URI. NEW_TASK allows starting the
            // intent from a non-activity context.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /** The settings page where the reader allows Still to install the APK. */
    fun installSettingsIntent(): Intent = Intent(
        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
        Uri.parse("package:${context.packageName}"),
    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /**
     * Periodic update availability check, done only while [auto] is on. This never starts a
     * download or installer by itself; it only returns an update for the app to show.
     */
    suspend fun onForeground(serverUrl: String): StillUpdate? = withContext(Dispatchers.IO) {
        lock.withLock {
            // When auto is off, this returns without touching last_attempt.
            if (!auto) return@withContext null
            val now = System.currentTimeMillis()
            val last = prefs.getLong("last_attempt", 0L)
            // A last-attempt that is *ahead* of the clock (the device clock turned back, or the
            // value saved while the clock was set into the future) would make `now - last`
            // negative, which is less than any interval — leaving this check silently disabled
            // until the real clock catches up. Treat a future-dated saved value the same as a
            // just-installed app: check immediately, and reset the saved value to the current clock.
            val overdue = last > now || now - last >= CHECK_INTERVAL_MS
            if (!overdue) return@withContext null
            // Saved before scan, so an unreachable server is retried only after the next interval.
            prefs.edit().putLong("last_attempt", now).apply()
            // A failed check stays quiet.
            val update = runCatching { scan(serverUrl) }.getOrNull() ?: return@withContext null
            // The update is hidden only on an exact match with the dismissed version name. A newer
            // version name is offered again.
            if (update.versionName == prefs.getString("dismissed", null)) return@withContext null
            update
        }
    }

    /**
     * 8 × 60 × 60 × 1000 = 28,800,000 ms, which is eight hours.
     */
    companion object {
        /** How long an automatic check waits before looking again. */
        private const val CHECK_INTERVAL_MS = 8L * 60 * 60 * 1000
    }
}
