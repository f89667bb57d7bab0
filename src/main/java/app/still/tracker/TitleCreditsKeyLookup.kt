/*
 * Maps a list index to its item's key by applying key to items[index].
 */
package app.still.tracker

import unnamed.ObjectFunction

class TitleCreditsKeyLookup(private val key: ObjectFunction, private val items: List<*>) :
  ObjectFunction {
  override fun invoke(index: Int): Any? = key(items[index])

}
