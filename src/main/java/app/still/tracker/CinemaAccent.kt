package app.still.tracker

/**
 * A selectable accent: its id, display label and seed value.
 */
data class CinemaAccent(
    val id: String,
    val label: String,
    val seed: Int,
)
