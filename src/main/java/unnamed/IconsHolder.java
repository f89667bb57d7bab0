/*
 * Hands on to the Material icons (androidx.compose.material.icons): close() is Icons.Filled.Close.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconsHolder {
    private IconsHolder() {
    }

    public static ImageVector close() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
