/*
 * Draws one day chip in the release radar list. It takes the date entry at the index and compares
 * its date with the shared selection state to choose between two colour pairs from colors. It
 * names the day relative to today and puts a DayHeader in a clickable Surface. Clicking stores
 * that date as the selected one. Reading selectedState.value here makes the chip recompose when
 * the selection changes.
 */
package app.still.tracker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

internal class ReleaseRadarItemContent(
    private val items: List<Map.Entry<LocalDate, List<RadarEvent>>>,
    private val today: LocalDate,
    private val locale: Locale,
    private val colors: ColorScheme,
    private val selectedState: MutableState<LocalDate?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val day = items[index]
        val selected = selectedState.value == day.key
        val dayName =
            when (day.key) {
                today -> "Today"
                today.plusDays(1) -> "Tomorrow"
                else -> day.key.format(DateTimeFormatter.ofPattern("EEE", locale))
            }
        val onClick = remember(day) { SelectDayAction(day, selectedState) }
        Surface(
            onClick = onClick,
            shape = MaterialTheme.shapes.large,
            color = if (selected) colors.primaryContainer else colors.surfaceContainerHigh,
            contentColor = if (selected) colors.onPrimaryContainer else colors.onSurfaceVariant,
            content = { DayHeader(dayName, day, locale)() },
        )
    }
}
