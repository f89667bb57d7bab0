/*
 * Clears the caches on the IO dispatcher, and only after that finishes increments settingsHubTick,
 * so anything reading the tick sees emptied caches.
 */
package app.still.tracker

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshCacheTick(context: Context, tick: TickState) {
    withContext(Dispatchers.IO) { clearCaches(context) }
    tick.settingsHubTick += 1
}
