/*
 * Shared helpers for reading JSON rows and strings, building JSON objects and making blocking HTTP
 * calls that turn non-2xx replies into HttpFailure.
 */
package app.still.tracker

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

private const val SITE = "https://web-host.example"
const val SUPABASE_ORIGIN = "https://backend.example"
/**
 * A missing key gives an empty list. Any element that is not an object throws.
 */
fun rows(row: JSONObject, key: String): List<JSONObject> {
    val array = row.optJSONArray(key) ?: return emptyList()
    return (0 until array.length()).map { array.getJSONObject(it) }
}
/**
 * isNull is true for absent keys as well as JSON null, so both give null.
 */
fun string(value: JSONObject, key: String): String? = if (value.isNull(key)) null else value.getString(key)
/**
 * Sends a POST with a JSON body when body is given, otherwise the default GET. Redirects are not
 * followed, and the connection is always disconnected.
 */
fun request(url: String, body: JSONObject? = null, headers: Map<String, String> = emptyMap()): String {
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        connection.instanceFollowRedirects = false
        connection.connectTimeout = 12000; connection.readTimeout = 30000
        headers.forEach { connection.setRequestProperty(it.key, it.value) }
        if (body != null) {
            connection.requestMethod = "POST"; connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        val code = connection.responseCode
        // The message is user-facing text chosen by status. Any other 4xx shares one message, and
        // the rest, such as 5xx, share another.
        if (code !in 200..299) throw HttpFailure(code, when (code) {
            401 -> "Sign in again to continue."
            409 -> "This title changed on another device."
            429 -> "Too many requests. Try again shortly."
            in 400..499 -> "The service could not accept this request."
            else -> "The service is unavailable. Try again."
        })
        return connection.inputStream.bufferedReader().use { it.readText() }
    } finally {
        connection.disconnect()
    }
}
/**
 * Null values are stored as JSONObject.NULL so the key is still present in the output.
 */
fun obj(vararg values: Pair<String, Any?>): JSONObject = JSONObject().also { row -> values.forEach { row.put(it.first, it.second ?: JSONObject.NULL) } }
