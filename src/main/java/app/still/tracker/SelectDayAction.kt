/*
 * Click handler that marks a radar day as selected by writing its date into the shared selection
 * state.
 */
package app.still.tracker

import androidx.compose.runtime.MutableState

import java.time.LocalDate

internal class SelectDayAction(
    private val day: Map.Entry<LocalDate, List<RadarEvent>>,
    private val selectedState: MutableState<LocalDate?>,
) : () -> Unit {
    override fun invoke() { selectedState.value = day.key }
}
