/*
 * Hands on to Material 3's theme local, androidx.compose.material3.MaterialTheme's
 * LocalMaterialTheme (MaterialThemeKt._localMaterialTheme): local reads its value, a
 * MaterialTheme.Values, as a StillThemeValues (ExtraRatingsKt). As a cast type (ExploreFilters)
 * the name is MaterialTheme.Values itself: new StillTheme(values) holds the real values (real), the
 * colour scheme as a Scope (colors) and the typography styles ExploreFiltersKt reads (typography:
 * label is Typography.labelLarge, body is Typography.bodyMedium); StillThemeLocal.LOCAL gives one.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

public final class StillTheme {
    public static final LocalKey local = new LocalKey(MaterialTheme.INSTANCE.getLocalMaterialTheme(),
            value -> new StillThemeValues((MaterialTheme.Values) value));

    public final MaterialTheme.Values real;
    public final Scope colors;
    public final Typography typography;

    public StillTheme(MaterialTheme.Values real) {
        real.getClass();
        this.real = real;
        this.colors = new Scope(real.getColorScheme());
        this.typography = new Typography(real.getTypography());
    }

    /** The typography styles ExploreFiltersKt reads. */
    public static final class Typography {
        public final androidx.compose.material3.Typography real;
        public final TextStyle label;
        public final TextStyle body;

        Typography(androidx.compose.material3.Typography real) {
            this.real = real;
            this.label = new TextStyle(real.getLabelLarge());
            this.body = new TextStyle(real.getBodyMedium());
        }
    }
}
