package app.still.tracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.json.JSONObject

/**
 * Fetches every catalog path concurrently through the journal of [controls].
 *
 * Returns the lists that actually loaded; a failed one is left out.
 */
internal suspend fun CoroutineScope.loadOnboardingCatalog(
    relativePaths: List<String>,
    controls: Controls,
): List<JSONObject> =
    relativePaths
        .map { path -> async { runCatching { controls.journal.fetch(path) }.getOrNull() } }
        .mapNotNull { it.await() }
