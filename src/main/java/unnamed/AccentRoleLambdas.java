/*
 * Hands on to MaterialKolor's colour roles (com.materialkolor.dynamiccolor.ColorSpec2021 and
 * ColorSpec2025): several of their role lambdas (Function1<DynamicScheme, ?> that give a role's
 * palette, tone, chroma multiplier, background or contrast curve), merged into this one class, the
 * byte picking the lambda. Each kind runs the same function of the real role it came from. In
 * ThemeKt a role's first builder, the one it builds at once (named ...BaseBuilder there), is the
 * ColorSpec2025 definition, and the second, which DynamicColorKt.extendSpecVersion extends with
 * it, is the ColorSpec2021 one; the kinds take their function from that spec's role.
 * Kinds: 0 outline background (2025), 1 outline contrast curve (2025), 5 onTertiary palette (2025), 6 onTertiary background (2025), 7 onTertiary contrast curve (2025), 8 onPrimaryContainer palette (2025), 9 onPrimaryContainer background (2025), 10 onPrimaryContainer contrast curve (2025), 12 onSurfaceVariant palette (2025), 13 onSurfaceVariant chroma multiplier (2025), 14 onSurfaceVariant background (2025), 15 onSurfaceVariant contrast curve (2025), 16 onPrimary palette (2025), 17 onPrimary background (2025), 18 onPrimary contrast curve (2025), 19 onBackground tone (2025).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class AccentRoleLambdas extends RoleLambdas {
    public AccentRoleLambdas(byte kind) {
        super(kind);
    }

    @Override
    protected Function1 resolve(int kind) {
        switch (kind) {
            case 0: return spec2025().outline().getBackground(); // outline, ColorSpec2025 background
            case 1: return spec2025().outline().getContrastCurve(); // outline, ColorSpec2025 contrast curve
            case 5: return spec2025().onTertiary().getPalette(); // onTertiary, ColorSpec2025 palette
            case 6: return spec2025().onTertiary().getBackground(); // onTertiary, ColorSpec2025 background
            case 7: return spec2025().onTertiary().getContrastCurve(); // onTertiary, ColorSpec2025 contrast curve
            case 8: return spec2025().onPrimaryContainer().getPalette(); // onPrimaryContainer, ColorSpec2025 palette
            case 9: return spec2025().onPrimaryContainer().getBackground(); // onPrimaryContainer, ColorSpec2025 background
            case 10: return spec2025().onPrimaryContainer().getContrastCurve(); // onPrimaryContainer, ColorSpec2025 contrast curve
            case 12: return spec2025().onSurfaceVariant().getPalette(); // onSurfaceVariant, ColorSpec2025 palette
            case 13: return spec2025().onSurfaceVariant().getChromaMultiplier(); // onSurfaceVariant, ColorSpec2025 chroma multiplier
            case 14: return spec2025().onSurfaceVariant().getBackground(); // onSurfaceVariant, ColorSpec2025 background
            case 15: return spec2025().onSurfaceVariant().getContrastCurve(); // onSurfaceVariant, ColorSpec2025 contrast curve
            case 16: return spec2025().onPrimary().getPalette(); // onPrimary, ColorSpec2025 palette
            case 17: return spec2025().onPrimary().getBackground(); // onPrimary, ColorSpec2025 background
            case 18: return spec2025().onPrimary().getContrastCurve(); // onPrimary, ColorSpec2025 contrast curve
            case 19: return spec2025().onBackground().getTone(); // onBackground, ColorSpec2025 tone
            default: throw new IllegalArgumentException("AccentRoleLambdas: unknown kind " + kind);
        }
    }
}
