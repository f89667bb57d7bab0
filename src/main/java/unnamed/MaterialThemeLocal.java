/*
 * Hands on to androidx.compose.material3.MaterialThemeKt (Material 3): LOCAL is the theme local
 * (_localMaterialTheme, MaterialTheme's LocalMaterialTheme), read as a MaterialThemeValues.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

public final class MaterialThemeLocal {
    public static final LocalKey LOCAL = new LocalKey(MaterialTheme.INSTANCE.getLocalMaterialTheme(),
            value -> new MaterialThemeValues((MaterialTheme.Values) value));

    private MaterialThemeLocal() {
    }
}
