/*
 * Skips any cache whose value is null, and clears each one only while holding that cache's own
 * lock.
 */
package app.still.tracker

import android.content.Context

// Empties the in-memory session cache and evicts every entry of the media disk cache.
internal suspend fun clearCaches(context: Context) {
    val graph = appGraph(context)
    graph.sessionCache.value?.let { cache ->
        cache.store.clearMemory()
        synchronized(cache.weakCache) { cache.weakCache.operationCount = 0; cache.weakCache.entries.clear() }
    }
    graph.mediaCache.value?.let { cache ->
        synchronized(cache.disk) {
            cache.disk.initialize()
            // The loop walks a snapshot array, not the live map, because entries are removed as it
            // goes.
            for (entry in cache.disk.entries.values.toTypedArray()) cache.disk.removeEntry(entry)
            cache.disk.mostRecentTrimFailed = false
        }
    }
}
