/*
 * Skips any cache whose value is null, and clears each one only while holding that cache's own
 * lock.
 */
package app.still.tracker

import android.content.Context

// Empties the in-memory session cache and evicts every entry of the media disk cache.
internal suspend fun clearCaches(context: Context) {
    val g = appGraph(context)
    g.sessionCache.value?.let { c ->
        c.store.clearMemory()
        synchronized(c.weakCache) { c.weakCache.operationCount = 0; c.weakCache.entries.clear() }
    }
    g.mediaCache.value?.let { c ->
        synchronized(c.disk) {
            c.disk.initialize()
            // The loop walks a snapshot array, not the live map, because entries are removed as it
            // goes.
            for (entry in c.disk.entries.values.toTypedArray()) c.disk.removeEntry(entry)
            c.disk.active = false
        }
    }
}
