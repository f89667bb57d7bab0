/*
 * A facade over several owners: colors(composer) and typography(composer) are
 * androidx.compose.material3.MaterialTheme's colorScheme and typography (as a Scope and a
 * ThemeValues.Typography); updateChangedFlags(flags) is
 * androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

/**
 * Reads the Material theme's colour scheme or typography through the real composer and wraps the
 * result. Any ComposerImpl is unwrapped first. Afterwards a wrapper's cached inserting flag and
 * key hash are refreshed, because the read runs composable code on the real composer behind the
 * wrapper's back.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static Scope colors(androidx.compose.runtime.Composer composer) {
        Scope colors = new Scope(MaterialTheme.INSTANCE.getColorScheme(ComposerImpl.unwrap(composer), 6));
        sync(composer);
        return colors;
    }

    public static ThemeValues.Typography typography(androidx.compose.runtime.Composer composer) {
        ThemeValues.Typography typography =
                new ThemeValues.Typography(MaterialTheme.INSTANCE.getTypography(ComposerImpl.unwrap(composer), 6));
        sync(composer);
        return typography;
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * Only a ComposerImpl keeps cached fields to refresh; any other composer is left as it is.
     */
    private static void sync(androidx.compose.runtime.Composer composer) {
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).sync();
        }
    }
}
