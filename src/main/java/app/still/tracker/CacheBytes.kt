/*
 * Returns the media disk cache size, or 0 when that cache is null or reading it throws.
 */
package app.still.tracker

import android.content.Context

internal suspend fun cacheBytes(context: Context): Long =
    runCatching { appGraph(context).mediaCache.value?.let { c -> synchronized(c.disk) { c.disk.initialize(); c.disk.size } } ?: 0L }.getOrDefault(0L)
