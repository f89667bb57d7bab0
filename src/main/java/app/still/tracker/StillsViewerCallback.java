/*
 * Adapts a one-argument function for the stills viewer: casts the argument to Position and passes
 * it, with the captured state and event lambda, to resetTransform.
 */
package app.still.tracker;

import unnamed.Lambda;
import unnamed.ObjectFunction;
import unnamed.Position;
import unnamed.StateHolder;

public final class StillsViewerCallback implements ObjectFunction {
    public final StateHolder state;
    public final Lambda onEvent;

    public StillsViewerCallback(StateHolder state, Lambda onEvent) {
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object position) {
        // An argument that is not a Position throws ClassCastException.
        return FilmNotesKt$StillsViewer$1$1$1$1$1.resetTransform(state, onEvent, (Position) position);
    }
}
