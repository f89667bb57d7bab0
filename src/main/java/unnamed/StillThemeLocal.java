/*
 * Hands on to Material 3's theme local, androidx.compose.material3.MaterialTheme's
 * LocalMaterialTheme (MaterialThemeKt._localMaterialTheme), for ExploreFiltersKt, which consumes
 * LOCAL as an unnamed CompositionLocal and casts the value to StillTheme. LOCAL's real local is
 * one that is never provided, so every read computes its default: the current
 * MaterialTheme.Values, as a StillTheme (the same values give back the same StillTheme).
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalKt;

public final class StillThemeLocal {
    private static MaterialTheme.Values lastValues;
    private static StillTheme lastTheme;

    public static final CompositionLocal<StillTheme> LOCAL = new CompositionLocal<>(
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(
                    scope -> theme(scope.getCurrentValue(MaterialTheme.INSTANCE.getLocalMaterialTheme()))));

    private StillThemeLocal() {
    }

    private static synchronized StillTheme theme(MaterialTheme.Values values) {
        if (values != lastValues) {
            lastTheme = new StillTheme(values);
            lastValues = values;
        }
        return lastTheme;
    }
}
