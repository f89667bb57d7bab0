/*
 * Adapts a four-argument gesture callback: passes the captured state and event lambda, together
 * with the cast centroid, pan, zoom and rotation, to applyZoomGesture and returns its result.
 */
package app.still.tracker;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function4;

public final class StillsViewerDragCallback implements Function4 {
    public final MutableState state;
    public final MutableState onEvent;

    public StillsViewerDragCallback(MutableState state, MutableState onEvent) {
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object centroid, Object pan, Object zoom, Object rotation) {
        // Centroid and pan must be Offsets, and zoom and rotation Floats. Other types throw
        // ClassCastException.
        return FilmNotesKt.applyZoomGesture(state, onEvent, (Offset) centroid, (Offset) pan, (Float) zoom, (Float) rotation);
    }
}
