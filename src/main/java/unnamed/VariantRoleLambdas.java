/*
 * Hands on to MaterialKolor's colour roles (com.materialkolor.dynamiccolor.ColorSpec2021 and
 * ColorSpec2025): several of their role lambdas (Function1<DynamicScheme, ?> that give a role's
 * palette, tone, chroma multiplier, background or contrast curve), merged into this one class, the
 * byte picking the lambda. Each kind runs the same function of the real role it came from. In
 * ThemeKt a role's first builder, the one it builds at once (named ...BaseBuilder there), is the
 * ColorSpec2025 definition, and the second, which DynamicColorKt.extendSpecVersion extends with
 * it, is the ColorSpec2021 one; the kinds take their function from that spec's role.
 * Kinds: 19 scrim palette (2021), 20 onErrorContainer contrast curve (2021), 23 onTertiary palette (2021), 24 onTertiary tone (2021), 25 onTertiary background (2021), 26 onTertiary contrast curve (2021), 27 onSurfaceVariant palette (2021), 28 onSurfaceVariant tone (2021), 29 onSurfaceVariant contrast curve (2021).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class VariantRoleLambdas extends RoleLambdas {
    public VariantRoleLambdas(byte kind) {
        super(kind);
    }

    @Override
    protected Function1 resolve(int kind) {
        switch (kind) {
            case 19: return spec2021().scrim().getPalette(); // scrim, ColorSpec2021 palette
            case 20: return spec2021().onErrorContainer().getContrastCurve(); // onErrorContainer, ColorSpec2021 contrast curve
            case 23: return spec2021().onTertiary().getPalette(); // onTertiary, ColorSpec2021 palette
            case 24: return spec2021().onTertiary().getTone(); // onTertiary, ColorSpec2021 tone
            case 25: return spec2021().onTertiary().getBackground(); // onTertiary, ColorSpec2021 background
            case 26: return spec2021().onTertiary().getContrastCurve(); // onTertiary, ColorSpec2021 contrast curve
            case 27: return spec2021().onSurfaceVariant().getPalette(); // onSurfaceVariant, ColorSpec2021 palette
            case 28: return spec2021().onSurfaceVariant().getTone(); // onSurfaceVariant, ColorSpec2021 tone
            case 29: return spec2021().onSurfaceVariant().getContrastCurve(); // onSurfaceVariant, ColorSpec2021 contrast curve
            default: throw new IllegalArgumentException("VariantRoleLambdas: unknown kind " + kind);
        }
    }
}
