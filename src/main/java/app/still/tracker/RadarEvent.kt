/*
 * Pairs a film card with a date and an optional kind and country.
 */
package app.still.tracker

import java.time.LocalDate

internal data class RadarEvent(
    val date: LocalDate,
    val card: FilmCard,
    val kind: String?,
    val country: String?,
)
