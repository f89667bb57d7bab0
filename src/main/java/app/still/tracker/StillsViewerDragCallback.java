/*
 * Adapts a four-argument gesture callback: passes the captured state and event lambda, together
 * with the cast centroid, pan, zoom and rotation, to applyZoomGesture and returns its result.
 */
package app.still.tracker;

import unnamed.Function4;
import unnamed.Lambda;
import unnamed.Position;
import unnamed.StateHolder;

public final class StillsViewerDragCallback implements Function4 {
    public final StateHolder state;
    public final Lambda onEvent;

    public StillsViewerDragCallback(StateHolder state, Lambda onEvent) {
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object centroid, Object pan, Object zoom, Object rotation) {
        // Centroid and pan must be Positions, and zoom and rotation Floats. Other types throw
        // ClassCastException.
        return FilmNotesKt$StillsViewer$1$1$1$2$1.applyZoomGesture(state, onEvent, (Position) centroid, (Position) pan, (Float) zoom, (Float) rotation);
    }
}
