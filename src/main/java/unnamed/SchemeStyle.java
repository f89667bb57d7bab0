/*
 * Hands on to com.materialkolor.scheme.Variant (MaterialKolor): the style of a dynamic scheme
 * (TONAL_SPOT, CONTENT, ...). One constant per real one, in the library's order.
 */
package unnamed;

public enum SchemeStyle {
    MONOCHROME(com.materialkolor.scheme.Variant.MONOCHROME),
    NEUTRAL(com.materialkolor.scheme.Variant.NEUTRAL),
    TONAL_SPOT(com.materialkolor.scheme.Variant.TONAL_SPOT),
    VIBRANT(com.materialkolor.scheme.Variant.VIBRANT),
    EXPRESSIVE(com.materialkolor.scheme.Variant.EXPRESSIVE),
    FIDELITY(com.materialkolor.scheme.Variant.FIDELITY),
    CONTENT(com.materialkolor.scheme.Variant.CONTENT),
    RAINBOW(com.materialkolor.scheme.Variant.RAINBOW),
    FRUIT_SALAD(com.materialkolor.scheme.Variant.FRUIT_SALAD);

    public final com.materialkolor.scheme.Variant real;

    SchemeStyle(com.materialkolor.scheme.Variant real) {
        this.real = real;
    }
}
