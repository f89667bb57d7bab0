/*
 * Reads items at each index, which throws when out of range, and always returns null.
 */
package app.still.tracker

internal class FilmShelfItemsFunction(
    private val items: List<FilmCard>,
) : (Int) -> Any? {
    // Shelf items have no content type.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
