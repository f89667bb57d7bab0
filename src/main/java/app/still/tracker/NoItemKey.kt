/*
 * Function that ignores its argument and always returns null.
 */
package app.still.tracker

private object NoItemKey : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = null
}
