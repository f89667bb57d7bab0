/*
 * Hands on to com.materialkolor.scheme.DynamicScheme.Platform (MaterialKolor): the device kind a
 * scheme is built for. One constant per real one; DEFAULT is the library's Platform.Default
 * (Companion.getDefault()), and Companion stands for the real companion object.
 */
package unnamed;

public enum Platform {
    PHONE(com.materialkolor.scheme.DynamicScheme.Platform.PHONE),
    WATCH(com.materialkolor.scheme.DynamicScheme.Platform.WATCH);

    /** The real companion object (the explicit-composer code only null-checks it). */
    public static final com.materialkolor.scheme.DynamicScheme.Platform.Companion Companion =
            com.materialkolor.scheme.DynamicScheme.Platform.Companion;
    /** The library's default platform. */
    public static final Platform DEFAULT = of(com.materialkolor.scheme.DynamicScheme.Platform.Companion.getDefault());

    public final com.materialkolor.scheme.DynamicScheme.Platform real;

    Platform(com.materialkolor.scheme.DynamicScheme.Platform real) {
        this.real = real;
    }

    public static Platform of(com.materialkolor.scheme.DynamicScheme.Platform real) {
        for (Platform platform : values()) {
            if (platform.real == real) {
                return platform;
            }
        }
        throw new IllegalArgumentException("unknown platform " + real);
    }
}
