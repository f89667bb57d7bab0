/*
 * Item-key function that returns null for every item it receives.
 */
package app.still.tracker

object NullItemKey : (Any?) -> Any? {
  override fun invoke(item: Any?): Any? = null
}
