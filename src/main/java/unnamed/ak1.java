/*
 * Hands on to androidx.compose.material3.MaterialThemeKt (Material 3, R8's name): b is the theme
 * local (_localMaterialTheme, MaterialTheme's LocalMaterialTheme), read as an xj1.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

public final class ak1 {
    public static final LocalKey b = new LocalKey(MaterialTheme.INSTANCE.getLocalMaterialTheme(),
            value -> new xj1((MaterialTheme.Values) value));

    private ak1() {
    }
}
