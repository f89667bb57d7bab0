/*
 * Adapts a one-argument function for the stills viewer: casts the argument to Offset and passes
 * it, with the captured scale and offset states, to resetTransform.
 */
package app.still.tracker;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function1;

public final class StillsViewerCallback implements Function1 {
    public final MutableState scale;
    public final MutableState offset;

    public StillsViewerCallback(MutableState scale, MutableState offset) {
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object position) {
        // An argument that is not an Offset throws ClassCastException.
        return FilmNotesKt.resetTransform(scale, offset, (Offset) position);
    }
}
