/*
 * Maps a list index to the key of that item.
 */
package app.still.tracker

private class ItemKeyLookup<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any =
        key.invoke(items[index])
}
