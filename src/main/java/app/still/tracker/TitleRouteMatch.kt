/*
 * Predicate that PickTitleAction passes to removeAll, comparing each title's built route with the
 * target route.
 */
package app.still.tracker

import org.json.JSONObject

// Matches picked titles by route; titles whose route can't be built never match.
internal class TitleRouteMatch(
    private val route: String,
) : (JSONObject) -> Boolean {
    override operator fun invoke(title: JSONObject): Boolean =
        runCatching { titleRoute(title) }.getOrNull() == route
}
