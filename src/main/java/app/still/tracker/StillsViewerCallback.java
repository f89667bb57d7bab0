/*
 * Adapts a one-argument function for the stills viewer: casts the argument to Offset and passes
 * it, with the captured state and event lambda, to resetTransform.
 */
package app.still.tracker;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function1;

public final class StillsViewerCallback implements Function1 {
    public final MutableState state;
    public final MutableState onEvent;

    public StillsViewerCallback(MutableState state, MutableState onEvent) {
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object position) {
        // An argument that is not an Offset throws ClassCastException.
        return FilmNotesKt.resetTransform(state, onEvent, (Offset) position);
    }
}
