/*
 * Hands on to com.materialkolor.dynamiccolor.ColorSpec (MaterialKolor; ColorSpec2021 or
 * ColorSpec2025): the palettes a scheme is built from and the Hct of a role in a scheme. The call
 * sites leave out the contrast level, so the palettes are asked for at the library's default, 0.0.
 * A palette the spec does not give (the 2021 error palette) comes back null.
 */
package unnamed;

public final class ColorSpec {
    public final com.materialkolor.dynamiccolor.ColorSpec real;

    public ColorSpec(com.materialkolor.dynamiccolor.ColorSpec real) {
        real.getClass();
        this.real = real;
    }

    public TonalPalette getPrimaryPalette(SchemeStyle style, Hct source, boolean isDark, Platform platform) {
        return TonalPalette.of(real.getPrimaryPalette(style.real, source.real, isDark, platform.real, 0.0d));
    }

    public TonalPalette getSecondaryPalette(SchemeStyle style, Hct source, boolean isDark, Platform platform) {
        return TonalPalette.of(real.getSecondaryPalette(style.real, source.real, isDark, platform.real, 0.0d));
    }

    public TonalPalette getTertiaryPalette(SchemeStyle style, Hct source, boolean isDark, Platform platform) {
        return TonalPalette.of(real.getTertiaryPalette(style.real, source.real, isDark, platform.real, 0.0d));
    }

    public TonalPalette getNeutralPalette(SchemeStyle style, Hct source, boolean isDark, Platform platform) {
        return TonalPalette.of(real.getNeutralPalette(style.real, source.real, isDark, platform.real, 0.0d));
    }

    public TonalPalette getNeutralVariantPalette(SchemeStyle style, Hct source, boolean isDark, Platform platform) {
        return TonalPalette.of(real.getNeutralVariantPalette(style.real, source.real, isDark, platform.real, 0.0d));
    }

    public TonalPalette getErrorPalette(SchemeStyle style, Hct source, boolean isDark, Platform platform) {
        return TonalPalette.of(real.getErrorPalette(style.real, source.real, isDark, platform.real, 0.0d));
    }

    /** The real getHct(scheme, color): the role's colour in that scheme, worked out afresh. */
    public Hct getHct(SchemeSource scheme, RoleSpec role) {
        return Hct.of(real.getHct(scheme, role.real));
    }

    /** The real highestSurface(scheme). */
    public com.materialkolor.dynamiccolor.DynamicColor highestSurface(com.materialkolor.scheme.DynamicScheme scheme) {
        return real.highestSurface(scheme);
    }
}
