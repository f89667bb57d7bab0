/*
 * What others make of a title, for its page. TitleRatings shows each source's score as a chip
 * with the source's logo: the title's own ratings at once, then those of /catalog/ratings for a
 * TMDb title, with any source the facts add that neither has. EditorialReviews shows the reviews
 * in the title's details as cards that open the full review.
 */
package app.still.tracker

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject
import java.text.NumberFormat

/**
 * The title's scores. A TMDb title asks /catalog/ratings for fresh ones and shows its own until
 * they come; facts may add sources of their own. Nothing is drawn without a score.
 */
@Composable
fun TitleRatings(controls: Controls, title: JSONObject, facts: JSONObject?) {
    val identity = title.optJSONObject("identity")
    val path = identity?.string("externalId")?.takeIf { identity.string("provider") == "tmdb" }?.let {
        "/catalog/ratings?id=$it&mediaType=${identity.string("mediaType")}"
    }
    val own = obj("ratings" to (title.optJSONArray("ratings") ?: JSONArray()))
    if (path == null) RatingStrip(own.rows("ratings"), facts)
    else Remote(controls, path, {}, own, {}) { RatingStrip(it.rows("ratings").ifEmpty { own.rows("ratings") }, facts) }
}

/** One chip per source that has a readable score, the facts' sources after the others. */
@Composable
private fun RatingStrip(ratings: List<JSONObject>, facts: JSONObject?) {
    val sources = ratings.mapNotNull { it.string("source") }.toSet()
    val all = ratings + facts?.rows("ratings").orEmpty().filter { it.string("source") !in sources }
    // formatScore throws for a rating without a numeric value or a scale, which is then left out.
    val chips = all.mapNotNull { rating -> runCatching { rating to rating.formatScore() }.getOrNull() }
    if (chips.isEmpty()) return
    LazyRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(chips) { (rating, score) -> RatingChip(rating, score) }
    }
}

@Composable
private fun RatingChip(rating: JSONObject, score: String) {
    val colors = MaterialTheme.colorScheme
    val source = rating.string("source").orEmpty()
    val votes = rating.optInt("votes").takeIf { it > 0 }
    Surface(shape = RoundedCornerShape(18.dp), color = colors.surfaceContainerHigh) {
        Row(
            Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val logo = ratingLogo(source, rating.optDouble("value"))
            if (logo != null) Image(painterResource(logo), source, Modifier.height(20.dp))
            Column {
                Text(score, style = MaterialTheme.typography.titleMedium)
                Text(
                    if (logo == null) source else votes?.let { NumberFormat.getIntegerInstance().format(it) + " votes" } ?: source,
                    color = colors.onSurfaceVariant,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/** The logo of a rating source; Rotten Tomatoes is fresh from 60% up. */
private fun ratingLogo(source: String, value: Double): Int? = when (source.lowercase()) {
    "imdb" -> R.drawable.logo_imdb
    "tmdb" -> R.drawable.logo_tmdb
    "rotten tomatoes" -> if (value >= 60) R.drawable.logo_rt_fresh else R.drawable.logo_rt_rotten
    "metacritic" -> R.drawable.logo_metacritic
    "trakt" -> R.drawable.logo_trakt
    "cinemascore" -> R.drawable.logo_cinemascore
    "tvmaze" -> R.drawable.logo_tvmaze
    else -> null
}

/**
 * The reviews listed in the title's details: who wrote them and the text, clamped. A review with
 * a url opens it in the browser. Reviews without text are left out, and nothing is drawn without
 * any.
 */
@Composable
fun EditorialReviews(title: JSONObject) {
    val reviews = title.optJSONObject("details")?.rows("reviews").orEmpty().filter { !it.string("content").isNullOrBlank() }
    if (reviews.isEmpty()) return
    val uriHandler = LocalUriHandler.current
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        SectionHeader("Reviews", reviews.size)
        LazyRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(reviews) { review ->
                val url = review.string("url")
                Surface(
                    Modifier
                        .width(300.dp)
                        .then(if (url != null) Modifier.clickable(onClickLabel = "Read the full review") { uriHandler.openUri(url) } else Modifier),
                    shape = RoundedCornerShape(24.dp),
                    color = colors.surfaceContainerHigh,
                ) {
                    Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        val byline = listOfNotNull(review.string("author"), review.string("source")).joinToString(" \u00b7 ")
                        if (byline.isNotBlank()) Text(byline, color = colors.primary, style = MaterialTheme.typography.titleSmall)
                        Text(
                            review.getString("content"),
                            maxLines = 6,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        }
    }
}
