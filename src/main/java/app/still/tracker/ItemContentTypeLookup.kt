/*
 * Gives the content type of the item at an index in the list.
 */
package app.still.tracker

private class ItemContentTypeLookup<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? =
        contentType.invoke(items[index])
}
