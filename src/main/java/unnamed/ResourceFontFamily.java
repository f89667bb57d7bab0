/*
 * Hands on to androidx.compose.ui.text.font.FontFamilyKt.FontFamily(fonts: List<Font>) (Compose UI
 * text), which makes a FontListFontFamily of the given fonts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResourceFontFamily extends FontFamily {
    public ResourceFontFamily(List<Font> fonts) {
        super(androidx.compose.ui.text.font.FontFamilyKt.FontFamily(toReal(fonts)));
    }

    private static List<androidx.compose.ui.text.font.Font> toReal(List<Font> fonts) {
        List<androidx.compose.ui.text.font.Font> real = new ArrayList<>(fonts.size());
        for (Font font : fonts) {
            real.add(font.real);
        }
        return real;
    }
}
