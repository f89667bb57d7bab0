/*
 * Looks up the card at each index and passes both to key.
 */
package app.still.tracker

internal class FilmShelfKeyFunction(
    private val key: (Int, FilmCard) -> Any,
    private val items: List<FilmCard>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(index, items[index])
}
