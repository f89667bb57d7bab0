/*
 * Hands on to com.materialkolor.hct.Hct (MaterialKolor): a colour in hue, chroma and tone.
 * new Hct(argb) is Hct.fromInt(argb); the fields hold the real object's getHue(), getChroma(),
 * getTone() and toInt(), read once (the real Hct never changes).
 */
package unnamed;

public final class Hct {
    public final com.materialkolor.hct.Hct real;
    public final double hue;
    public final double chroma;
    public final double tone;
    public final int argb;

    public Hct(int argb) {
        this(com.materialkolor.hct.Hct.Companion.fromInt(argb));
    }

    private Hct(com.materialkolor.hct.Hct real) {
        this.real = real;
        this.hue = real.getHue();
        this.chroma = real.getChroma();
        this.tone = real.getTone();
        this.argb = real.toInt();
    }

    /** Wraps a real Hct. */
    public static Hct of(com.materialkolor.hct.Hct real) {
        return new Hct(real);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Hct && ((Hct) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
