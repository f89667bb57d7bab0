/*
 * Hands on to androidx.compose.foundation.layout.Arrangement (Compose foundation): START is
 * Arrangement.Start, the horizontal arrangement a Row has by default.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class ArrangementDefaults {
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();

    private ArrangementDefaults() {
    }
}
