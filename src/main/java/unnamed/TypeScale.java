/*
 * Hands on to androidx.compose.material3.Typography (Material 3): the 30-style constructor, the
 * fifteen baseline styles (displayLarge .. labelSmall) followed by their fifteen emphasized
 * counterparts (displayLargeEmphasized .. labelSmallEmphasized). Holds the real Typography.
 */
package unnamed;

/**
 * Holds a single Material 3 Typography built from thirty TextStyle wrappers. Its only state is the
 * final `real` field, set once in the constructor, and callers hand that object to Compose
 * wherever a Typography is expected.
 */
public final class TypeScale {
    public final androidx.compose.material3.Typography real;

    /**
     * Order matters. The first fifteen parameters are the baseline styles from displayLarge to
     * labelSmall, and the last fifteen are the emphasized ones in the same order. All thirty share
     * one type, so swapping two arguments still compiles but gives a role the wrong style.
     */
    public TypeScale(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge,
            TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium,
            TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge,
            TextStyle labelMedium, TextStyle labelSmall, TextStyle displayLargeEmphasized,
            TextStyle displayMediumEmphasized, TextStyle displaySmallEmphasized, TextStyle headlineLargeEmphasized,
            TextStyle headlineMediumEmphasized, TextStyle headlineSmallEmphasized, TextStyle titleLargeEmphasized,
            TextStyle titleMediumEmphasized, TextStyle titleSmallEmphasized, TextStyle bodyLargeEmphasized,
            TextStyle bodyMediumEmphasized, TextStyle bodySmallEmphasized, TextStyle labelLargeEmphasized,
            TextStyle labelMediumEmphasized, TextStyle labelSmallEmphasized) {
        // Each wrapper is unwrapped through its `real` field and passed by position, so a null
        // TextStyle throws NullPointerException before any Typography exists.
        this.real = new androidx.compose.material3.Typography(displayLarge.real, displayMedium.real, displaySmall.real,
                headlineLarge.real, headlineMedium.real, headlineSmall.real, titleLarge.real, titleMedium.real,
                titleSmall.real, bodyLarge.real, bodyMedium.real, bodySmall.real, labelLarge.real, labelMedium.real,
                labelSmall.real, displayLargeEmphasized.real, displayMediumEmphasized.real,
                displaySmallEmphasized.real, headlineLargeEmphasized.real, headlineMediumEmphasized.real,
                headlineSmallEmphasized.real, titleLargeEmphasized.real, titleMediumEmphasized.real,
                titleSmallEmphasized.real, bodyLargeEmphasized.real, bodyMediumEmphasized.real,
                bodySmallEmphasized.real, labelLargeEmphasized.real, labelMediumEmphasized.real,
                labelSmallEmphasized.real);
    }
}
