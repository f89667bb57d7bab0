/*
 * Hands on to com.materialkolor.dynamiccolor.MaterialDynamicColors (MaterialKolor), the role set
 * (backed by ColorSpec2025, which falls back to ColorSpec2021 in 2021 schemes) that MaterialKolor's
 * DynamicScheme getters resolve. Each role method returns the real role as a RoleSpec, made once
 * and then shared, so its colour cache outlives one scheme build; highestSurface(scheme) is the
 * real one.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * Each instance keeps its own cache, so two DynamicColorRoles around the same
 * MaterialDynamicColors hand out different RoleSpec objects for the same role; sharing only holds
 * while callers keep reusing one instance.
 */
public final class DynamicColorRoles {
    /**
     * Every role supplier below calls this object, and it is also what highestSurface goes
     * straight to.
     */
    public final com.materialkolor.dynamiccolor.MaterialDynamicColors real;
    /**
     * Keys are the role method names, one string literal per getter; if two getters ever used the
     * same literal, both would return whichever role was stored first.
     */
    private final ConcurrentHashMap<String, RoleSpec> shared = new ConcurrentHashMap<>();

    public DynamicColorRoles(com.materialkolor.dynamiccolor.MaterialDynamicColors real) {
        // Fails with a NullPointerException at construction rather than later, when a role
        // supplier first runs.
        real.getClass();
        this.real = real;
    }

    /**
     * On the first call for a name, computeIfAbsent runs the supplier, wraps the DynamicColor in a
     * RoleSpec and stores it. Later calls return that stored object without calling real again.
     * For example, primary() twice gives the identical RoleSpec, and real.primary() runs once. If
     * the supplier throws, nothing is stored and the next call tries again. A supplier must not
     * call role() itself, since ConcurrentHashMap forbids updating the map from inside its mapping
     * function.
     */
    private RoleSpec role(String name, Supplier<com.materialkolor.dynamiccolor.DynamicColor> color) {
        return shared.computeIfAbsent(name, key -> new RoleSpec(color.get()));
    }

    /** The real highestSurface(scheme): surfaceBright in dark schemes, surfaceDim in light ones. */
    public com.materialkolor.dynamiccolor.DynamicColor highestSurface(com.materialkolor.scheme.DynamicScheme scheme) {
        // Not cached, because the result depends on the scheme passed in; every call asks real
        // afresh.
        return real.highestSurface(scheme);
    }

    /**
     * The six palette key colour getters each cache under their own method name, like every getter
     * below.
     */
    public RoleSpec primaryPaletteKeyColor() {
        return role("primaryPaletteKeyColor", () -> real.primaryPaletteKeyColor());
    }

    public RoleSpec secondaryPaletteKeyColor() {
        return role("secondaryPaletteKeyColor", () -> real.secondaryPaletteKeyColor());
    }

    public RoleSpec tertiaryPaletteKeyColor() {
        return role("tertiaryPaletteKeyColor", () -> real.tertiaryPaletteKeyColor());
    }

    public RoleSpec neutralPaletteKeyColor() {
        return role("neutralPaletteKeyColor", () -> real.neutralPaletteKeyColor());
    }

    public RoleSpec neutralVariantPaletteKeyColor() {
        return role("neutralVariantPaletteKeyColor", () -> real.neutralVariantPaletteKeyColor());
    }

    public RoleSpec errorPaletteKeyColor() {
        return role("errorPaletteKeyColor", () -> real.errorPaletteKeyColor());
    }

    /**
     * The key string must match the method name exactly, so renaming a getter without its literal
     * leaves a stale cache key.
     */
    public RoleSpec background() {
        return role("background", () -> real.background());
    }

    public RoleSpec onBackground() {
        return role("onBackground", () -> real.onBackground());
    }

    /**
     * The surface family, surfaceDim through surfaceContainerHighest, are separate roles with
     * separate cache entries even though they come from the same palette.
     */
    public RoleSpec surface() {
        return role("surface", () -> real.surface());
    }

    public RoleSpec surfaceDim() {
        return role("surfaceDim", () -> real.surfaceDim());
    }

    public RoleSpec surfaceBright() {
        return role("surfaceBright", () -> real.surfaceBright());
    }

    public RoleSpec surfaceContainerLowest() {
        return role("surfaceContainerLowest", () -> real.surfaceContainerLowest());
    }

    public RoleSpec surfaceContainerLow() {
        return role("surfaceContainerLow", () -> real.surfaceContainerLow());
    }

    public RoleSpec surfaceContainer() {
        return role("surfaceContainer", () -> real.surfaceContainer());
    }

    public RoleSpec surfaceContainerHigh() {
        return role("surfaceContainerHigh", () -> real.surfaceContainerHigh());
    }

    public RoleSpec surfaceContainerHighest() {
        return role("surfaceContainerHighest", () -> real.surfaceContainerHighest());
    }

    public RoleSpec onSurface() {
        return role("onSurface", () -> real.onSurface());
    }

    public RoleSpec surfaceVariant() {
        return role("surfaceVariant", () -> real.surfaceVariant());
    }

    public RoleSpec onSurfaceVariant() {
        return role("onSurfaceVariant", () -> real.onSurfaceVariant());
    }

    public RoleSpec inverseSurface() {
        return role("inverseSurface", () -> real.inverseSurface());
    }

    public RoleSpec inverseOnSurface() {
        return role("inverseOnSurface", () -> real.inverseOnSurface());
    }

    /**
     * Each lambda is evaluated lazily, so real.outline() is not touched until the first outline()
     * call.
     */
    public RoleSpec outline() {
        return role("outline", () -> real.outline());
    }

    public RoleSpec outlineVariant() {
        return role("outlineVariant", () -> real.outlineVariant());
    }

    public RoleSpec shadow() {
        return role("shadow", () -> real.shadow());
    }

    public RoleSpec scrim() {
        return role("scrim", () -> real.scrim());
    }

    public RoleSpec surfaceTint() {
        return role("surfaceTint", () -> real.surfaceTint());
    }

    /**
     * Accent groups (primary, secondary, tertiary, error) follow the same pattern: the base role,
     * its on-colour and the container pair, each cached independently.
     */
    public RoleSpec primary() {
        return role("primary", () -> real.primary());
    }

    public RoleSpec onPrimary() {
        return role("onPrimary", () -> real.onPrimary());
    }

    public RoleSpec primaryContainer() {
        return role("primaryContainer", () -> real.primaryContainer());
    }

    public RoleSpec onPrimaryContainer() {
        return role("onPrimaryContainer", () -> real.onPrimaryContainer());
    }

    public RoleSpec inversePrimary() {
        return role("inversePrimary", () -> real.inversePrimary());
    }

    public RoleSpec secondary() {
        return role("secondary", () -> real.secondary());
    }

    public RoleSpec onSecondary() {
        return role("onSecondary", () -> real.onSecondary());
    }

    public RoleSpec secondaryContainer() {
        return role("secondaryContainer", () -> real.secondaryContainer());
    }

    public RoleSpec onSecondaryContainer() {
        return role("onSecondaryContainer", () -> real.onSecondaryContainer());
    }

    public RoleSpec tertiary() {
        return role("tertiary", () -> real.tertiary());
    }

    public RoleSpec onTertiary() {
        return role("onTertiary", () -> real.onTertiary());
    }

    public RoleSpec tertiaryContainer() {
        return role("tertiaryContainer", () -> real.tertiaryContainer());
    }

    public RoleSpec onTertiaryContainer() {
        return role("onTertiaryContainer", () -> real.onTertiaryContainer());
    }

    public RoleSpec error() {
        return role("error", () -> real.error());
    }

    public RoleSpec onError() {
        return role("onError", () -> real.onError());
    }

    public RoleSpec errorContainer() {
        return role("errorContainer", () -> real.errorContainer());
    }

    public RoleSpec onErrorContainer() {
        return role("onErrorContainer", () -> real.onErrorContainer());
    }

    /**
     * The fixed roles cache the same way; in the shown code their values do not depend on which
     * scheme later resolves them, only on real.
     */
    public RoleSpec primaryFixed() {
        return role("primaryFixed", () -> real.primaryFixed());
    }

    public RoleSpec primaryFixedDim() {
        return role("primaryFixedDim", () -> real.primaryFixedDim());
    }

    public RoleSpec onPrimaryFixed() {
        return role("onPrimaryFixed", () -> real.onPrimaryFixed());
    }

    public RoleSpec onPrimaryFixedVariant() {
        return role("onPrimaryFixedVariant", () -> real.onPrimaryFixedVariant());
    }

    public RoleSpec secondaryFixed() {
        return role("secondaryFixed", () -> real.secondaryFixed());
    }

    public RoleSpec secondaryFixedDim() {
        return role("secondaryFixedDim", () -> real.secondaryFixedDim());
    }

    public RoleSpec onSecondaryFixed() {
        return role("onSecondaryFixed", () -> real.onSecondaryFixed());
    }

    public RoleSpec onSecondaryFixedVariant() {
        return role("onSecondaryFixedVariant", () -> real.onSecondaryFixedVariant());
    }

    public RoleSpec tertiaryFixed() {
        return role("tertiaryFixed", () -> real.tertiaryFixed());
    }

    public RoleSpec tertiaryFixedDim() {
        return role("tertiaryFixedDim", () -> real.tertiaryFixedDim());
    }

    public RoleSpec onTertiaryFixed() {
        return role("onTertiaryFixed", () -> real.onTertiaryFixed());
    }

    /**
     * The last getter; a new role added here needs its own unique key literal.
     */
    public RoleSpec onTertiaryFixedVariant() {
        return role("onTertiaryFixedVariant", () -> real.onTertiaryFixedVariant());
    }
}
