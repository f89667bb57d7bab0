/*
 * Hands on to Material 3's theme local, androidx.compose.material3.MaterialTheme's
 * LocalMaterialTheme (MaterialThemeKt._localMaterialTheme): THEME reads its value, a
 * MaterialTheme.Values, as a ThemeValues (PublicEpisodesKt).
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

public final class ThemeLocals {
    public static final LocalKey THEME = new LocalKey(MaterialTheme.INSTANCE.getLocalMaterialTheme(),
            value -> new ThemeValues((MaterialTheme.Values) value));

    private ThemeLocals() {
    }
}
