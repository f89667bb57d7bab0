/*
 * Renders a title's detail screen: detailBody chooses between the plain action set, a sign-in
 * prompt and a progress-backed tracked view, then shows the credits, notes, reviews and
 * similar-titles panel one frame later. The header and actions are built once as composable
 * lambdas, so several branches can draw the same content, and Remote can draw it as its fallback.
 * Episodes keeps the season, page and spoiler-reveal choices in saveable state. Its keys reset the
 * page and reveal when the season changes, and the paged episode request is built from them.
 * EpisodeTicks draws watched progress.
 */
package app.still.tracker

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import org.json.JSONObject

@Composable
private fun detailBody(controls: Controls, identity: String?, title: String, catalog: JSONObject, titleJson: JSONObject, installation: JSONObject, hasInstallation: Boolean) {
    val header: @Composable () -> Unit = { DetailHeader(titleJson, controls, installation) }
    val content: @Composable () -> Unit = { DetailActions(controls, titleJson, header, hasInstallation) }
    // Branch order matters. With the hosted test catalog enabled, the sign-in checks are skipped.
    // A missing journal owner adds a sign-in button under the actions. Only a signed-in view with
    // an identity fetches progress, with the plain content given to Remote as its fallback.
    if (HostedTestCatalog.enabled) content()
    else if (controls.journal.owner == null) {
        content()
        Button(
            onClick = { signInAction(controls) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = ScreenPadding)
        ) { SignInPrompt(hasInstallation) }
    }
    else if (identity == null) content()
    else Remote(controls, "/me/titles/$identity/progress", content) { progress -> TrackedState(content, controls, identity, titleJson, header, progress) }
    // produceState starts at false and flips to true from its coroutine, so the panel is composed
    // after the first frame rather than together with the header.
    val panelVisible by produceState(false) { value = true }
    if (panelVisible) {
        Column(Modifier.quietEnter(title), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            TitleCredits(titleJson, installation)
            val backdrop = titleJson.string("backdropUrl")
            FilmNotes(
                installation,
                backdrop,
                titleJson.optJSONObject("details"),
                titleJson.getString("title"),
                titleJson.optJSONObject("identity")?.string("externalId").orEmpty(),
                titleJson.optInt("runtimeMinutes"),
                hasInstallation,
                controls.open
            )
            EditorialReviews(titleJson)
            SimilarShelf(controls, titleJson)
        }
    }
    // getString throws if the catalog has no provider. The attribution line appears only for the
    // tmdb provider.
    if (catalog.getString("provider") == "tmdb") Text(
        "Metadata and artwork from TMDb. Still is not endorsed or certified by TMDb.",
        Modifier.padding(top = 8.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
}

@Composable
private fun DetailHeader(titleJson: JSONObject, controls: Controls, installation: JSONObject) {
    val tagline = titleJson.optJSONObject("details")?.string("tagline")
    TitleSynopsis(titleJson.string("overview"), tagline)
    TitleRatings(controls, titleJson, installation)
}

@Composable
private fun DetailActions(controls: Controls, titleJson: JSONObject, signOut: @Composable () -> Unit, hasInstallation: Boolean) {
    // The lambda passed as signOut is the header built in detailBody, so the synopsis and ratings
    // are drawn below the viewing actions. Public episodes follow only when hasInstallation is
    // true.
    TitleViewingActions(controls, titleJson)
    signOut()
    if (hasInstallation) PublicEpisodes(controls, titleJson)
}

private fun signInAction(controls: Controls) {
    controls.open("Sign in")
}

@Composable
private fun SignInPrompt(hasInstallation: Boolean) {
    if (hasInstallation) Text("Sign in to track episodes")
    else Text("Sign in to track watches")
}

@Composable
private fun TrackedState(actions: @Composable () -> Unit, controls: Controls, identity: String, titleJson: JSONObject, signOut: @Composable () -> Unit, progress: JSONObject) {
    // isNull is true for a missing key as well as for JSON null. So an absent revision yields
    // null, and an absent removed_at counts the same as a null one.
    val revision = if (progress.isNull("revision")) null else progress.optInt("revision")
    val removedAt = progress.isNull("removed_at")
    // Only a record with a revision and a null or missing removed_at gets the tracked view. For
    // example, revision 3 with removed_at set falls back to the plain actions.
    if (revision == null || !removedAt) actions()
    else TrackedTitle(controls, identity, revision, titleJson, progress, signOut)
}

// Long seasons get one continuous bar; shorter ones get a tick per episode.
@Composable
private fun EpisodeTicks(watches: Int, total: Int) {
    val colors = MaterialTheme.colorScheme
    // filled animates toward watches, so the bar width or tick colours change gradually when the
    // count moves.
    val filled by animateIntAsState(watches, label = "Episodes watched")
    // Above 60 episodes the bar width is filled/total, so 30 of 120 fills a quarter. total is
    // positive in this branch, so the division is always defined.
    if (total > 60) {
        Box(Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(50)).background(colors.surfaceContainerHighest)) {
            Box(Modifier.fillMaxWidth(filled.toFloat() / total).fillMaxHeight().clip(RoundedCornerShape(50)).background(colors.primary))
        }
    } else {
        // More than 24 episodes get thinner, tighter ticks. A total of 0 draws an empty row.
        Row(
            Modifier.fillMaxWidth().height(if (total > 24) 10.dp else 14.dp),
            horizontalArrangement = Arrangement.spacedBy(if (total > 24) 2.dp else 4.dp)
        ) {
            for (index in 0 until total) {
                Box(
                    Modifier.weight(1f).fillMaxHeight().clip(RoundedCornerShape(50))
                        .background(if (index < filled) colors.primary else colors.surfaceContainerHighest)
                )
            }
        }
    }
}

@Composable
private fun Episodes(controls: Controls, title: String, series: JSONObject, brand: Int, watches: Int?, remove: String, catalog: JSONObject) {
    val episodeTitle = series.getString("title")
    // watches is used as the initial season number, defaulting to 1, and the state is kept per
    // title.
    val season = rememberSaveable(title) { episodeSelection(watches) }
    // Keying on the season number resets the page to 1 whenever the selected season changes.
    val page = rememberSaveable(title, seasonNumber(season)) { mutableIntStateOf(1) }
    val defaultReveal = controls.journal.cached("/me/profile")?.optString("spoiler_preference") == "show"
    // Reveal starts from the cached profile preference. It resets on a new title, a new season or
    // a changed preference. Without a cached profile it starts hidden.
    val revealSpoilers = rememberSaveable(title, seasonNumber(season), defaultReveal) { mutableStateOf(defaultReveal) }
    val episodeCount = series.optInt("episodeCount")
    // The count is passed only when positive, so a zero or missing episodeCount shows no number.
    SectionHeader("Episodes", episodeCount.takeIf { it > 0 }) { episodesSpoilerToggle(revealSpoilers) }
    // Each combination of season, page and reveal gives a distinct request path, always with 40
    // episodes per page. The provider's public episode list is the fallback content.
    Remote(
        controls,
        "/me/titles/$title/episodes?season=${seasonNumber(season)}&page=${page.intValue}&pageSize=40&reveal=${revealSpoilers.value}",
        { providerPublicEpisodes(catalog, controls, series, season) }
    ) { episodes ->
        EpisodePage(series, season, revealSpoilers, controls, catalog, title, page, remove, brand, episodeTitle, episodes)
    }
}

private fun episodeSelection(watches: Int?): MutableIntState = mutableIntStateOf(watches ?: 1)

private fun seasonNumber(season: MutableIntState): Int = season.intValue

@Composable
private fun episodesSpoilerToggle(spoilerReveal: MutableState<Boolean>) {
    SpoilerToggle(spoilerReveal.value, { toggleSpoilerAction(spoilerReveal) })
}

private fun toggleSpoilerAction(spoilerReveal: MutableState<Boolean>) {
    spoilerReveal.value = !spoilerReveal.value
}

@Composable
private fun providerPublicEpisodes(catalog: JSONObject, controls: Controls, series: JSONObject, season: MutableIntState) {
    // Public episodes for the selected season appear only for the tmdb provider; otherwise the
    // fallback draws nothing.
    if (catalog.string("provider") == "tmdb") PublicEpisodes(controls, series, seasonNumber(season), false)
}
