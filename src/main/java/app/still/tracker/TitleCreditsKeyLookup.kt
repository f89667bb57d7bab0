/*
 * Maps a list index to its item's key by applying key to items[index].
 */
package app.still.tracker

class TitleCreditsKeyLookup(private val key: (Any?) -> Any?, private val items: List<*>) :
  (Int) -> Any? {
  override fun invoke(index: Int): Any? = key(items[index])

}
