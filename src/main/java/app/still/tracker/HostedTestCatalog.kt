/*
 * Answers app catalog paths by querying hosted snapshot tables over REST and shaping the rows into
 * JSON that mirrors the app's own catalog responses. read matches the path, checks its parameters
 * and calls titles, which builds row filters for query, which sends the request and parses the
 * array. Every title row is stamped fresh or stale from its checked_at age. Availability answers
 * can be swapped for a ReviewSnapshots result, and single titles pass through
 * ReviewSnapshots.enrich.
 */
package app.still.tracker

import android.content.Context
import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject
import java.time.Instant
import java.time.LocalDate

object HostedTestCatalog {
    // The publishable key is empty here, so the hosted catalog stays disabled.
    val enabled = "".isNotEmpty()
    /**
     * Only these two values pass. Anything else makes read return null for availability, or drops
     * the type filter for search.
     */
    private fun mediaType(value: String) = value == "movie" || value == "series"
    /**
     * Each pair becomes an encoded query parameter, so filter operators such as eq. travel as
     * parameter values.
     */
    private fun query(table: String, vararg values: Pair<String, String>): JSONArray {
        val url = Uri.parse("$SUPABASE_ORIGIN/rest/v1/$table").buildUpon().apply { values.forEach { appendQueryParameter(it.first, it.second) } }.build().toString()
        val headers = if ("".startsWith("sb_publishable_")) {
            mapOf("apikey" to "")
        } else {
            mapOf("apikey" to "", "Authorization" to "Bearer ")
        }
        return JSONArray(request(url, headers = headers))
    }

    /**
     * Returns at most limit rows, newest checked_at first, from English TMDB snapshots. With the
     * default of 48, search and discover only ever see those 48.
     */
    private fun titles(mediaType: String?, externalId: String? = null, limit: Int = 48): List<JSONObject> {
        val selections = mutableListOf("select" to "data,checked_at", "language" to "eq.en", "data->identity->>provider" to "eq.tmdb", "order" to "checked_at.desc", "limit" to "$limit")
        mediaType?.let { selections += "data->identity->>mediaType" to "eq.$it" }
        externalId?.let { selections += "data->identity->>externalId" to "eq.$it" }
        return query("catalog_snapshots", *selections.toTypedArray()).let { rows ->
            (0 until rows.length()).mapNotNull { index ->
                val row = rows.optJSONObject(index) ?: return@mapNotNull null
                // Drops rows with no data, no identity, a non-tmdb provider or a blank title. put
                // mutates the data object and returns it, so that object is the list element.
                row.optJSONObject("data")?.takeIf { string(it.optJSONObject("identity") ?: return@takeIf false, "provider") == "tmdb" && string(it, "title").isNullOrBlank().not() }?.let {
                    // 604800 seconds is seven days. A missing or unparseable checked_at counts as
                    // stale.
                    val fresh = string(row, "checked_at")?.let { checked -> runCatching { val age = Instant.now().epochSecond - Instant.parse(checked).epochSecond; age <= 604800 }.getOrDefault(false) } ?: false
                    it.put("freshness", if (fresh) "fresh" else "stale")
                }
            }
        }
    }

    /**
     * Accepts one to ten digits with no leading zero, so "0" and "007" are rejected.
     */
    private fun tmdbId(value: String) = Regex("[1-9][0-9]{0,9}").matches(value)

    fun read(context: Context, value: String): JSONObject? {
        // Returns null whenever enabled is false. Only the path and query of value are used, so
        // the host is a placeholder.
        val uri = if (enabled) Uri.parse("https://example.invalid$value") else return null
        return when {
            uri.path == "/catalog/featured" -> {
                // Keeps titles with a poster and puts those with a title logo first, because true
                // sorts above false when descending, then takes six.
                val rows = titles(null).filter { string(it, "posterUrl") != null }.sortedByDescending { string(it, "titleLogoUrl") != null }.take(6)
                obj("items" to JSONArray(rows), "source" to "tmdb")
            }
            uri.path == "/catalog/ratings" -> obj("ratings" to JSONArray())
            uri.path == "/catalog/availability" -> {
                val country = uri.getQueryParameter("country")?.takeIf { Regex("[A-Z]{2}").matches(it) } ?: return null
                val tmdb = uri.getQueryParameter("id")?.takeIf(::tmdbId) ?: return null
                val mediaType = uri.getQueryParameter("mediaType")?.takeIf(::mediaType) ?: return null
                // The snapshot's internalId must look like a 36-character UUID before it is used
                // in the market filter.
                val internalId = titles(mediaType, tmdb, 1).firstOrNull()?.let { string(it, "internalId") }?.takeIf { Regex("[0-9a-f-]{36}").matches(it) }
                val marketRow = internalId?.let {
                    query("title_market_data", "select" to "data,checked_at", "title_id" to "eq.$it", "country" to "eq.$country", "limit" to "1").optJSONObject(0)
                }
                // The ReviewSnapshots answer wins when no market row exists, or when its checkedAt
                // sorts after the local one as a string.
                obj("country" to country, "market" to marketRow?.optJSONObject("data"), "checkedAt" to marketRow?.let { string(it, "checked_at") }).let { local ->
                    ReviewSnapshots.INSTANCE.read(context, value)?.takeIf { marketRow == null || string(it, "checkedAt").orEmpty() > string(local, "checkedAt").orEmpty() } ?: local
                }
            }
            uri.pathSegments.size == 5 && uri.pathSegments.take(3) == listOf("catalog", "titles", "tmdb") && mediaType(uri.pathSegments[3]) && tmdbId(uri.pathSegments[4]) -> {
                // Matches /catalog/titles/tmdb/{movie|series}/{id}. An unknown title raises 404
                // instead of returning null.
                titles(uri.pathSegments[3], uri.pathSegments[4], 1).firstOrNull()?.let { ReviewSnapshots.INSTANCE.enrich(context, it) } ?: throw HttpFailure(404, "This title is outside the hosted test catalog.")
            }
            uri.path == "/catalog/search" || uri.path == "/catalog/discover" -> {
                val type = uri.getQueryParameter("mediaType")?.takeIf(::mediaType)
                val term = uri.getQueryParameter("q")?.trim().orEmpty()
                val genre = uri.getQueryParameter("genre")
                val source = titles(type)
                // Term matching ignores case and checks title and originalTitle. A genre must
                // equal the id of one of the genreTags entries.
                val filtered = source.filter { title -> (term.isEmpty() || title.getString("title").contains(term, true) || string(title, "originalTitle")?.contains(term, true) == true) && (genre == null || rows(title, "genreTags").any { string(it, "id") == genre }) }
                val today = LocalDate.now().toString()
                // ISO dates compare correctly as strings. A missing date becomes "", which fails
                // both the upcoming and recent tests.
                val selected = when (uri.getQueryParameter("sort")) {
                    "upcoming" -> filtered.filter { (string(it, "firstReleaseDate") ?: "") > today }.sortedBy { string(it, "firstReleaseDate") }
                    "recent" -> filtered.filter { (string(it, "firstReleaseDate") ?: "") >= "1900-01-01" && (string(it, "firstReleaseDate") ?: "") <= today }.sortedByDescending { string(it, "firstReleaseDate") }
                    else -> filtered
                }
                // The page is clamped to 1..20 with 20 items per page. With 48 titles, page 2
                // starts at 20 with hasMore true (40 < 48), and page 3 starts at 40 with hasMore
                // false.
                val page = uri.getQueryParameter("page")?.toIntOrNull()?.coerceIn(1, 20) ?: 1
                val start = (page - 1) * 20
                obj("items" to JSONArray(selected.drop(start).take(20)), "page" to page, "hasMore" to (start + 20 < selected.size), "source" to "tmdb")
            }
            else -> null
        }
    }

    }
