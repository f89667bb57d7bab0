/*
 * Hands on to com.materialkolor.palettes.TonalPalette (MaterialKolor): the tones of one hue and
 * chroma. Holds the real palette; tone(t) is the real tone(t). A spec may have no palette of a kind
 * (ColorSpec2021 gives no error palette); of(null) is then null, and the scheme uses its default.
 */
package unnamed;

public final class TonalPalette {
    public final com.materialkolor.palettes.TonalPalette real;

    public TonalPalette(com.materialkolor.palettes.TonalPalette real) {
        real.getClass();
        this.real = real;
    }

    /** Wraps a real palette; null stays null. */
    public static TonalPalette of(com.materialkolor.palettes.TonalPalette real) {
        return real == null ? null : new TonalPalette(real);
    }

    /** The real palette behind a wrapper, or null. */
    public static com.materialkolor.palettes.TonalPalette unwrap(TonalPalette palette) {
        return palette == null ? null : palette.real;
    }

    public int tone(int tone) {
        return real.tone(tone);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TonalPalette && ((TonalPalette) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
