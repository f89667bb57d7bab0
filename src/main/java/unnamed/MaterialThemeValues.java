/*
 * Hands on to androidx.compose.material3.MaterialTheme.Values (Material 3): holds the real values
 * (real); colorScheme is its colorScheme, as a MaterialColorScheme.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

public final class MaterialThemeValues {
    public final MaterialTheme.Values real;
    public final MaterialColorScheme colorScheme;

    public MaterialThemeValues(MaterialTheme.Values real) {
        real.getClass();
        this.real = real;
        this.colorScheme = new MaterialColorScheme(real.getColorScheme());
    }
}
