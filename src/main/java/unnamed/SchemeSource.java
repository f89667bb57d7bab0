/*
 * Hands on to com.materialkolor.scheme.DynamicScheme (MaterialKolor): it is a real DynamicScheme
 * (this class extends it), so the library's role functions read it as they read any scheme. The
 * fields isDark and specVersion repeat the real isDark() and getSpecVersion() for the
 * explicit-composer code, which reads them as fields. PaletteScheme is the constructor callers use.
 * A null palette (the 2021 spec gives no error palette) is passed on as null, and the library uses
 * its default.
 */
package unnamed;

public class SchemeSource extends com.materialkolor.scheme.DynamicScheme {
    public final boolean isDark;
    public final SpecVersion specVersion;

    /** The real constructor (sourceColorHct, variant, isDark, contrastLevel, platform, specVersion, six palettes). */
    protected SchemeSource(Hct sourceColor, SchemeStyle style, boolean isDark, double contrastLevel, unnamed.Platform platform,
            SpecVersion specVersion, TonalPalette primary, TonalPalette secondary, TonalPalette tertiary,
            TonalPalette neutral, TonalPalette neutralVariant, TonalPalette error) {
        super(sourceColor.real, style.real, isDark, contrastLevel, platform.real, specVersion.real,
                TonalPalette.unwrap(primary), TonalPalette.unwrap(secondary), TonalPalette.unwrap(tertiary),
                TonalPalette.unwrap(neutral), TonalPalette.unwrap(neutralVariant), TonalPalette.unwrap(error));
        this.isDark = isDark;
        this.specVersion = specVersion;
    }
}
