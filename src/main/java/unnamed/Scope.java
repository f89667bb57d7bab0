/*
 * Hands on to androidx.compose.material3.ColorScheme (Material 3) as the explicit-composer files
 * read it: holds the real scheme (real) and its colours as packed Color values under its own
 * labels. primary, onSurface and surfaceVariant are the roles of those names; accent and onAccent
 * are primaryContainer and onPrimaryContainer (the active filter pill, as the Explore search
 * field's own filter button), accentContainer and onAccentContainer are secondaryContainer and
 * onSecondaryContainer (a selected row). For PublicEpisodesKt: onPrimary, outline and scrim are
 * those roles; secondaryText is onSurfaceVariant; rowBackground is surfaceContainerHigh (the fill
 * of a ListRow, so a run of episode rows reads as one card); placeholder is surfaceContainerHighest
 * (an empty episode thumbnail). The getters have mangled names, so they are read by reflection.
 * The name also stands for androidx.compose.foundation.layout.RowScope (a name collision): in
 * ComposableSingletons$PublicEpisodesKt it is the scope a button's content receives, and
 * new Scope(rowScope) holds that scope (row; real is then null and the colours 0).
 */
package unnamed;

import java.lang.reflect.Method;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;

public final class Scope {
    public final ColorScheme real;
    public final long primary;
    public final long onSurface;
    public final long surfaceVariant;
    public final long accent;
    public final long onAccent;
    public final long accentContainer;
    public final long onAccentContainer;
    public final long onPrimary;
    public final long outline;
    public final long scrim;
    public final long secondaryText;
    public final long rowBackground;
    public final long placeholder;
    public final RowScope row;

    public Scope(ColorScheme real) {
        real.getClass();
        this.real = real;
        this.primary = role(real, "Primary");
        this.onSurface = role(real, "OnSurface");
        this.surfaceVariant = role(real, "SurfaceVariant");
        this.accent = role(real, "PrimaryContainer");
        this.onAccent = role(real, "OnPrimaryContainer");
        this.accentContainer = role(real, "SecondaryContainer");
        this.onAccentContainer = role(real, "OnSecondaryContainer");
        this.onPrimary = role(real, "OnPrimary");
        this.outline = role(real, "Outline");
        this.scrim = role(real, "Scrim");
        this.secondaryText = role(real, "OnSurfaceVariant");
        this.rowBackground = role(real, "SurfaceContainerHigh");
        this.placeholder = role(real, "SurfaceContainerHighest");
        this.row = null;
    }

    public Scope(RowScope row) {
        row.getClass();
        this.real = null;
        this.primary = 0L;
        this.onSurface = 0L;
        this.surfaceVariant = 0L;
        this.accent = 0L;
        this.onAccent = 0L;
        this.accentContainer = 0L;
        this.onAccentContainer = 0L;
        this.onPrimary = 0L;
        this.outline = 0L;
        this.scrim = 0L;
        this.secondaryText = 0L;
        this.rowBackground = 0L;
        this.placeholder = 0L;
        this.row = row;
    }

    /** The scope itself when it already is a Scope, otherwise a Scope around that RowScope. */
    public static Scope ofRow(Object scope) {
        return scope instanceof Scope ? (Scope) scope : new Scope((RowScope) scope);
    }

    /** The scheme's colour of that role (getPrimary-0d7_KjU for "Primary"). */
    private static long role(ColorScheme scheme, String name) {
        try {
            Method getter = ColorScheme.class.getMethod("get" + name + "-0d7_KjU");
            return (Long) getter.invoke(scheme);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ColorScheme." + name, e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && java.util.Objects.equals(((Scope) other).real, real)
                && java.util.Objects.equals(((Scope) other).row, row);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(real, row);
    }
}
