/*
 * Adapts a four-argument gesture callback: passes the captured scale and offset states, together
 * with the cast centroid, pan, zoom and rotation, to applyZoomGesture and returns its result.
 */
package app.still.tracker;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function4;

public final class StillsViewerDragCallback implements Function4 {
    public final MutableState scale;
    public final MutableState offset;

    public StillsViewerDragCallback(MutableState scale, MutableState offset) {
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object centroid, Object pan, Object zoom, Object rotation) {
        // Centroid and pan must be Offsets, and zoom and rotation Floats. Other types throw
        // ClassCastException.
        return FilmNotesKt.applyZoomGesture(scale, offset, (Offset) centroid, (Offset) pan, (Float) zoom, (Float) rotation);
    }
}
