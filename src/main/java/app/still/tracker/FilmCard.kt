/*
 * Display data for one card: title and caption are required, and every other field is optional.
 */
package app.still.tracker

data class FilmCard(
    val title: String,
    val caption: String,
    val artwork: String? = null,
    val route: String? = null,
    val logo: String? = null,
    val supporting: String? = null,
    val progress: Float? = null,
    val backdrop: String? = null
)
