/*
 * Maps a list index to its item's content type through contentType; an out-of-range index throws.
 */
package app.still.tracker

import unnamed.ObjectFunction

class TitleCreditsTypeLookup(
  private val contentType: ObjectFunction,
  private val items: List<*>,
) : ObjectFunction {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
