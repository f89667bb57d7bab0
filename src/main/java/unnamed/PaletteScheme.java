/*
 * Hands on to com.materialkolor.scheme.DynamicScheme's constructor (MaterialKolor) taking a source
 * Hct, a Variant, isDark, a Platform, a SpecVersion and six TonalPalettes (primary, secondary,
 * tertiary, neutral, neutral variant, error). The call sites leave out the contrast level, so it is
 * the library's default, 0.0 (standard contrast).
 */
package unnamed;

public class PaletteScheme extends SchemeSource {
    public PaletteScheme(Hct sourceColor, SchemeStyle style, boolean isDark, unnamed.Platform platform, SpecVersion specVersion,
            TonalPalette primary, TonalPalette secondary, TonalPalette tertiary, TonalPalette neutral,
            TonalPalette neutralVariant, TonalPalette error) {
        super(sourceColor, style, isDark, 0.0d, platform, specVersion, primary, secondary, tertiary, neutral,
                neutralVariant, error);
    }
}
