/*
 * Function that ignores its argument and always returns null.
 */
package app.still.tracker

private object NoItemKey : (Any?) -> Any? {
    override operator fun invoke(item: Any?): Any? = null
}
