package app.still.tracker

/**
 * One watching row as flat, immutable data. [art] is an image URL, or null
 * when there is none.
 */
data class Watching(
    val titleId: String, val revision: Int, val episodeId: String,
    val season: Int, val number: Int, val epName: String?,
    val name: String, val route: String, val art: String?,
    val seen: Int, val known: Int,
)
