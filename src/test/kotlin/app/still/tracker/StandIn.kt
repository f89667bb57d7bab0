// Starts the stand-in server (stubs/server.py) once per test JVM, points the app at it through the
// still.* system properties, and calls its admin endpoints.
package app.still.tracker

import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import org.json.JSONObject

object StandIn {
    /**
     * The server's origin: still.standin names one that is already up, else the first use starts
     * one, before any journal reads the properties.
     */
    val origin: String by lazy {
        (System.getProperty("still.auth") ?: System.getProperty("still.standin") ?: run {
            val process = ProcessBuilder("python3", "stubs/server.py", "--port", "0").redirectErrorStream(true).start()
            val origin = process.inputStream.bufferedReader().readLine().substringAfter("listening on ").trim()
            Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
            origin
        }).also { origin ->
            System.setProperty("still.api", "$origin/api/v1")
            System.setProperty("still.auth", origin)
            System.setProperty("still.updates", origin)
        }
    }

    fun email(): String = "viewer-${UUID.randomUUID().toString().take(8)}@example.com"

    /** GET when body is null, otherwise POST; the answer is parsed as a JSON object. */
    fun call(path: String, body: JSONObject? = null): JSONObject {
        val connection = URL(origin + path).openConnection() as HttpURLConnection
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        return JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
    }

    /** The stand-in's internal id of a catalogue title. */
    fun titleId(mediaType: String, externalId: String): String =
        call("/api/v1/catalog/titles/tmdb/$mediaType/$externalId").let { it.optJSONObject("data") ?: it }.getString("internalId")
}
