/*
 * Hands on to Material 3's styleable androidx.compose.material3.R.styleable.mc3_scheme: the colour
 * attributes that the mc3_dark_scheme and mc3_light_scheme styles set (API 34 dynamic colours),
 * in the styleable's index order.
 */
package unnamed;

public final class SchemeAttributes {
    public static final int[] SCHEME_ATTRS = androidx.compose.material3.R.styleable.mc3_scheme;

    private SchemeAttributes() {
    }
}
