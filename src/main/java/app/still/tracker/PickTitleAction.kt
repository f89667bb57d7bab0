/*
 * Tap handler for a title: plays haptic feedback, then removes or adds the title, depending on the
 * picked flag given at construction.
 */
package app.still.tracker

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import org.json.JSONObject

// Toggles a title in the picks; at most 12 titles can be picked.
internal class PickTitleAction(
    private val haptics: HapticFeedback,
    private val picked: Boolean,
    private val picks: SnapshotStateList<JSONObject>,
    private val title: JSONObject,
    private val route: String,
) : () -> Unit {
    override operator fun invoke() {
        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        if (picked) {
            // Matching is by route, not by object identity, so every picked entry with that route
            // is removed.
            picks.removeAll(TitleRouteMatch(route))
            return
        }
        if (picks.size < 12) {
            picks.add(title)
        }
    }
}
