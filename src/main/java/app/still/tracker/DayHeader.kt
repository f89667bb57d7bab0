/*
 * Draws the label of one release-radar day chip: the given day name above the date, both centred.
 * The date is formatted as day of month and short month name in the given locale.
 */
package app.still.tracker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

internal class DayHeader(
    private val dayName: String,
    private val day: Map.Entry<LocalDate, List<RadarEvent>>,
    private val locale: Locale,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp).fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // dayName comes from the caller, for example Today, Tomorrow or a short weekday.
            Text(dayName, style = MaterialTheme.typography.titleSmall)
            // The pattern "d MMM" gives, for example, "5 Mar" in an English locale; the day's
            // event list is not read here.
            Text(
                day.key.format(DateTimeFormatter.ofPattern("d MMM", locale)),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
