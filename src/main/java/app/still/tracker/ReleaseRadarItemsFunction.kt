/*
 * Reads the day entry at each index, which throws when out of range, and always returns null.
 */
package app.still.tracker

import java.time.LocalDate

internal class ReleaseRadarItemsFunction(
    private val items: List<Map.Entry<LocalDate, List<RadarEvent>>>,
) : (Int) -> Any? {
    // Radar days have no content type.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
