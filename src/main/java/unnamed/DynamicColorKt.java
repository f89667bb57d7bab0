/*
 * Hands on to com.materialkolor.dynamiccolor.DynamicColor.Companion.Builder.extendSpecVersion
 * (MaterialKolor), as ColorSpec2025 uses it for each role it changes:
 * extendSpecVersion(spec2021, color2025) is spec2021.extendSpecVersion(SpecVersion.SPEC_2025,
 * color2025).build(), the role that behaves as the 2021 builder's colour in 2021 schemes and as
 * color2025 in 2025 schemes.
 */
package unnamed;

public final class DynamicColorKt {
    private DynamicColorKt() {
    }

    public static RoleSpec extendSpecVersion(RoleBuilder spec2021, RoleSpec color2025) {
        return new RoleSpec(spec2021.toReal()
                .extendSpecVersion(com.materialkolor.dynamiccolor.ColorSpec.SpecVersion.SPEC_2025, color2025.real)
                .build());
    }
}
