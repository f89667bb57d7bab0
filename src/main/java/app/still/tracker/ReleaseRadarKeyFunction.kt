/*
 * Gives each index a key by passing the index and that day's entry to key.
 */
package app.still.tracker

import java.time.LocalDate

internal class ReleaseRadarKeyFunction(
    private val key: (Int, Map.Entry<LocalDate, List<RadarEvent>>) -> Any,
    private val items: List<Map.Entry<LocalDate, List<RadarEvent>>>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
