/*
 * Hands on to com.materialkolor.dynamiccolor.DynamicColor (MaterialKolor): one colour role. Holds
 * the real DynamicColor; opacity is its opacity function (null when it has none), hctCache is
 * this role's cache of resolved colours by scheme (the real DynamicColor keeps one like it), and
 * toBuilder() is the real toBuilder(), as a RoleBuilder.
 */
package unnamed;

import java.util.HashMap;

public final class RoleSpec {
    public final com.materialkolor.dynamiccolor.DynamicColor real;
    /** The real getOpacity(), or null. */
    public final kotlin.jvm.functions.Function1<com.materialkolor.scheme.DynamicScheme, Double> opacity;
    /** Resolved Hct by scheme, filled by whoever resolves this role. */
    public final HashMap hctCache = new HashMap();

    public RoleSpec(com.materialkolor.dynamiccolor.DynamicColor real) {
        real.getClass();
        this.real = real;
        kotlin.jvm.functions.Function1<com.materialkolor.scheme.DynamicScheme, Double> opacity = real.getOpacity();
        this.opacity = opacity == null ? null : (kotlin.jvm.functions.Function1<com.materialkolor.scheme.DynamicScheme, Double>) opacity::invoke;
    }

    /** A builder holding every function of this role, as the real toBuilder() does. */
    public RoleBuilder toBuilder() {
        RoleBuilder builder = new RoleBuilder();
        builder.name = real.getName();
        builder.palette = real.getPalette();
        builder.tone = real.getTone();
        builder.isBackground = real.isBackground();
        builder.chromaMultiplier = real.getChromaMultiplier();
        builder.background = real.getBackground();
        builder.secondBackground = real.getSecondBackground();
        builder.contrastCurve = real.getContrastCurve();
        builder.toneDeltaPair = real.getToneDeltaPair();
        builder.opacity = real.getOpacity();
        return builder;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
