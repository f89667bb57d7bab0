/*
 * Hands on to androidx.compose.material3.MaterialTheme.Values (Material 3), the theme MaterialTheme
 * provides, as PublicEpisodesKt reads it (ThemeLocals.THEME): holds the real values (real); colors
 * is the colour scheme as a Scope, motion the motion scheme, typography the styles that file names,
 * each a Material 3 typography role:
 * caption labelMedium, overline labelSmall, headline headlineSmall, rowTitle titleMedium, body
 * bodyLarge, meta and message bodyMedium, detail bodySmall, numberDisplay displaySmall.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

public final class ThemeValues {
    public final MaterialTheme.Values real;
    public final Scope colors;
    public final Typography typography;
    public final MotionSpecs motion;

    public ThemeValues(MaterialTheme.Values real) {
        real.getClass();
        this.real = real;
        this.colors = new Scope(real.getColorScheme());
        this.typography = new Typography(real.getTypography());
        this.motion = new MotionSpecs(real.getMotionScheme());
    }

    /** The typography styles PublicEpisodesKt reads. */
    public static final class Typography {
        public final androidx.compose.material3.Typography real;
        public final TextStyleSpec caption;
        public final TextStyleSpec overline;
        public final TextStyleSpec headline;
        public final TextStyleSpec rowTitle;
        public final TextStyleSpec body;
        public final TextStyleSpec meta;
        public final TextStyleSpec message;
        public final TextStyleSpec detail;
        public final TextStyleSpec numberDisplay;

        public Typography(androidx.compose.material3.Typography real) {
            real.getClass();
            this.real = real;
            this.caption = new TextStyleSpec(real.getLabelMedium());
            this.overline = new TextStyleSpec(real.getLabelSmall());
            this.headline = new TextStyleSpec(real.getHeadlineSmall());
            this.rowTitle = new TextStyleSpec(real.getTitleMedium());
            this.body = new TextStyleSpec(real.getBodyLarge());
            this.meta = new TextStyleSpec(real.getBodyMedium());
            this.message = new TextStyleSpec(real.getBodyMedium());
            this.detail = new TextStyleSpec(real.getBodySmall());
            this.numberDisplay = new TextStyleSpec(real.getDisplaySmall());
        }
    }
}
