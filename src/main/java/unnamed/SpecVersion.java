/*
 * Hands on to com.materialkolor.dynamiccolor.ColorSpec.SpecVersion (MaterialKolor): the colour spec
 * version a scheme is built with. One constant per real one; DEFAULT is the library's
 * SpecVersion.Default (Companion.getDefault()), and Companion stands for the real companion object.
 */
package unnamed;

public enum SpecVersion {
    SPEC_2021(com.materialkolor.dynamiccolor.ColorSpec.SpecVersion.SPEC_2021),
    SPEC_2025(com.materialkolor.dynamiccolor.ColorSpec.SpecVersion.SPEC_2025);

    /** The real companion object (the explicit-composer code only null-checks it). */
    public static final com.materialkolor.dynamiccolor.ColorSpec.SpecVersion.Companion Companion =
            com.materialkolor.dynamiccolor.ColorSpec.SpecVersion.Companion;
    /** The library's default spec version. */
    public static final SpecVersion DEFAULT = of(com.materialkolor.dynamiccolor.ColorSpec.SpecVersion.Companion.getDefault());

    public final com.materialkolor.dynamiccolor.ColorSpec.SpecVersion real;

    SpecVersion(com.materialkolor.dynamiccolor.ColorSpec.SpecVersion real) {
        this.real = real;
    }

    public static SpecVersion of(com.materialkolor.dynamiccolor.ColorSpec.SpecVersion real) {
        for (SpecVersion version : values()) {
            if (version.real == real) {
                return version;
            }
        }
        throw new IllegalArgumentException("unknown spec version " + real);
    }
}
