/*
 * Immutable holder for a tracker slot's pieces, which TitleViewingActions draws: the options
 * button, whether it has options (true unless given), the sheet's closing text (none unless
 * given) and the sheet's heading. The text and the heading get the sheet's close action; the
 * heading also gets whether the controls are busy.
 */
package app.still.tracker

import androidx.compose.runtime.Composable

class TrackerSlot(
    val options: @Composable (label: String, icon: @Composable () -> Unit, onClick: () -> Unit) -> Unit,
    val hasOptions: Boolean = true,
    val text: (@Composable (onClose: () -> Unit) -> Unit)? = null,
    val optionsHeading: @Composable (onClose: () -> Unit, busy: Boolean) -> Unit,
)
