/*
 * Wraps a route and an open callback as a no-argument click handler.
 */
package app.still.tracker

internal class OpenTitleAction(
    private val open: (String) -> Unit,
    private val route: String,
) : () -> Unit {
    override fun invoke() = open(route)
}
