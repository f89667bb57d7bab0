/*
 * Hands on to androidx.compose.material3.MaterialTheme.Values (Material 3), the theme that
 * MaterialTheme provides, as ExtraRatingsKt reads it (StillTheme.local): holds the real values
 * (real); typography.body is Typography.bodyMedium and colors.muted is
 * ColorScheme.onSurfaceVariant (a packed Color), the body text and its muted colour that the
 * app's Kotlin screens use for explanatory lines.
 */
package unnamed;

import java.lang.reflect.Method;

import androidx.compose.material3.MaterialTheme;

public final class StillThemeValues {
    public final MaterialTheme.Values real;
    public final Typography typography;
    public final Colors colors;

    public StillThemeValues(MaterialTheme.Values real) {
        real.getClass();
        this.real = real;
        this.typography = new Typography(real.getTypography());
        this.colors = new Colors(real.getColorScheme());
    }

    /** The typography styles ExtraRatingsKt reads. */
    public static final class Typography {
        public final androidx.compose.material3.Typography real;
        public final TextAppearance body;

        Typography(androidx.compose.material3.Typography real) {
            this.real = real;
            this.body = new TextAppearance(real.getBodyMedium());
        }
    }

    /** The scheme colours ExtraRatingsKt reads. */
    public static final class Colors {
        private static Method onSurfaceVariant;

        public final androidx.compose.material3.ColorScheme real;
        public final long muted;

        Colors(androidx.compose.material3.ColorScheme real) {
            this.real = real;
            try {
                if (onSurfaceVariant == null) {
                    onSurfaceVariant = androidx.compose.material3.ColorScheme.class.getMethod("getOnSurfaceVariant-0d7_KjU");
                }
                this.muted = (Long) onSurfaceVariant.invoke(real);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ColorScheme.onSurfaceVariant", e);
            }
        }
    }
}
