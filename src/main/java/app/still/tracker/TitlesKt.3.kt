/*
 * Shows one catalog title's detail screen. The title's JSON comes from the cache through
 * controls.journal and is then refetched in an effect. The fresh object replaces the shown one
 * once its artwork preload finishes or times out. With no title yet, a full-height placeholder
 * shows a back button and either a spinner or the error with a retry. With a title, a
 * certification is picked and the page goes to TitlePage and TitleSections.
 */
package app.still.tracker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

// Detail screen of a title: loads the title's JSON through the journal, shows a
// loading or error state until it is there, then the title page. The load result
// and the error text live in state that the effect updates.

@Composable
fun Detail(controls: Controls, id: String) {
    val context = LocalContext.current
    val path = "/catalog/titles/$id"
    // Keyed on owner and path, so a change of either reseeds the state from the cache; a cache
    // miss gives null, which selects the placeholder below.
    val titleState = remember(controls.journal.owner, path) {
        mutableStateOf(controls.journal.cached(path))
    }
    val loadError = remember(path) { mutableStateOf<String?>(null) }
    // Because controls.version is a key, a change to it restarts the fetch even when owner and
    // path stay the same.
    LaunchedEffect(controls.journal.owner, path, controls.version) {
        try {
            val fresh = controls.journal.fetch(path)
            if (titleState.value == null) {
                // First load: give the artwork a short moment before the page shows.
                withTimeoutOrNull(450L) { preloadTitleArt(context, fresh) }
            } else {
                // A title is already visible here, so the preload runs without a time limit while
                // the old page stays on screen.
                preloadTitleArt(context, fresh)
            }
            titleState.value = fresh
            loadError.value = null
        } catch (e: CancellationException) {
            // Rethrown so that cancellation stops the coroutine instead of being shown as a load
            // error, for example when the keys change or the screen leaves composition.
            throw e
        } catch (e: Exception) {
            // Errors surface only while nothing is shown; if a cached or earlier title exists, a
            // failed refresh keeps it on screen silently.
            if (titleState.value == null) {
                // Only an HttpFailure's own message reaches the user; any other exception, or an
                // HttpFailure with a null message, gives the fixed connection text.
                loadError.value = e.message?.takeIf { e is HttpFailure } ?: "Couldn’t connect to Still."
            }
        }
    }
    val title = titleState.value
    if (title == null) {
        val screenHeight = LocalConfiguration.current.screenHeightDp
        Box(Modifier.fillMaxWidth().height(screenHeight.dp).background(cinemaDark.surface)) {
            Row(
                Modifier.fillMaxWidth().statusBarsPadding().padding(start = 12.dp, top = 4.dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    onClick = controls.back,
                    modifier = Modifier.size(48.dp),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = cinemaDark.surfaceContainerHighest.copy(alpha = 0.72f),
                        contentColor = cinemaDark.onSurface
                    )
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            }
            val error = loadError.value
            if (error != null) {
                Column(
                    Modifier.align(Alignment.Center).padding(horizontal = 32.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(error, color = cinemaDark.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
                    // Clearing the error first brings the spinner back while the reload runs.
                    TextButton(onClick = {
                        loadError.value = null
                        controls.reload()
                    }) {
                        Text("Try again")
                    }
                }
            } else {
                StillLoading(Modifier.align(Alignment.Center))
            }
        }
        // The early return keeps the code below, which needs a non-null title, off the placeholder
        // path.
        return
    }
    // getJSONObject throws if identity is missing, unlike the optJSONObject lookups below.
    val identity = title.getJSONObject("identity")
    val series = "series" == string(identity, "mediaType")
    val internalId = string(title, "internalId")
    val facts = rememberFilmFacts(controls, title)
    val details = title.optJSONObject("details")
    val certifications = details?.optJSONObject("certifications")
    // A missing browse country becomes an empty string, and uppercasing lets a lowercase code
    // match the certification keys.
    val countryCode = controls.journal.browseCountry().orEmpty().uppercase()
    // optString returns an empty string for a missing key, which the blank checks skip. The
    // fallback order is browse country, US, GB, then the first non-blank value in key order. For
    // example, country "de" with only GB "12" gives "12". The result is null when there are no
    // certifications or every value is blank.
    val certification = certifications?.let {
        it.optString(countryCode).takeIf(String::isNotBlank)
            ?: it.optString("US").takeIf(String::isNotBlank)
            ?: it.optString("GB").takeIf(String::isNotBlank)
            ?: it.keys().asSequence().mapNotNull { key -> it.optString(key).takeIf(String::isNotBlank) }.firstOrNull()
    }
    TitlePage(title, string(title, "posterUrl"), string(title, "backdropUrl"),
        back = controls.back,
        certification = certification) {
        TitleSections(controls, internalId, id, identity, title, facts, series)
    }
}
