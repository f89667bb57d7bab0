/*
 * Maps a list index to its item's content type through contentType; an out-of-range index throws.
 */
package app.still.tracker

class TitleCreditsTypeLookup(
  private val contentType: (Any?) -> Any?,
  private val items: List<*>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
