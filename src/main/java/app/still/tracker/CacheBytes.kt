/*
 * Returns the media disk cache size, or 0 when that cache is null or reading it throws.
 */
package app.still.tracker

import android.content.Context

internal suspend fun cacheBytes(context: Context): Long =
    runCatching { appGraph(context).mediaCache.value?.let { cache -> synchronized(cache.disk) { cache.disk.initialize(); cache.disk.size } } ?: 0L }.getOrDefault(0L)
