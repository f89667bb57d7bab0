/*
 * Hands on to androidx.compose.ui.text.font.Font (Compose UI text): one font of a family. Holds the
 * real Font; FontResources.font makes them.
 */
package unnamed;

public final class Font {
    public final androidx.compose.ui.text.font.Font real;

    public Font(androidx.compose.ui.text.font.Font real) {
        real.getClass();
        this.real = real;
    }
}
