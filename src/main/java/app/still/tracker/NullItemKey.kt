/*
 * Item-key function that returns null for every item it receives.
 */
package app.still.tracker

import unnamed.ObjectFunction

object NullItemKey : ObjectFunction {
  override fun invoke(item: Any?): Any? = null
}
