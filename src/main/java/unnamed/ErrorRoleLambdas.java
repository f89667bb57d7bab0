/*
 * Hands on to MaterialKolor's colour roles (com.materialkolor.dynamiccolor.ColorSpec2021 and
 * ColorSpec2025): several of their role lambdas (Function1<DynamicScheme, ?> that give a role's
 * palette, tone, chroma multiplier, background or contrast curve), merged into this one class, the
 * byte picking the lambda. Each kind runs the same function of the real role it came from. In
 * ThemeKt a role's first builder, the one it builds at once (named ...BaseBuilder there), is the
 * ColorSpec2025 definition, and the second, which DynamicColorKt.extendSpecVersion extends with
 * it, is the ColorSpec2021 one; the kinds take their function from that spec's role.
 * Kinds: 0 onTertiaryContainer contrast curve (2021), 1 onErrorContainer palette (2021), 2 onErrorContainer tone (2021), 3 onErrorContainer background (2021), 7 onError palette (2025), 8 onError background (2025), 9 onError contrast curve (2025), 10 outlineVariant palette (2025), 11 outlineVariant chroma multiplier (2025), 12 outlineVariant background (2025), 13 outlineVariant contrast curve (2025), 14 onSecondary palette (2025), 23 onSecondary background (2025).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ErrorRoleLambdas extends RoleLambdas {
    public ErrorRoleLambdas(byte kind) {
        super(kind);
    }

    @Override
    protected Function1 resolve(int kind) {
        switch (kind) {
            case 0: return spec2021().onTertiaryContainer().getContrastCurve(); // onTertiaryContainer, ColorSpec2021 contrast curve
            case 1: return spec2021().onErrorContainer().getPalette(); // onErrorContainer, ColorSpec2021 palette
            case 2: return spec2021().onErrorContainer().getTone(); // onErrorContainer, ColorSpec2021 tone
            case 3: return spec2021().onErrorContainer().getBackground(); // onErrorContainer, ColorSpec2021 background
            case 7: return spec2025().onError().getPalette(); // onError, ColorSpec2025 palette
            case 8: return spec2025().onError().getBackground(); // onError, ColorSpec2025 background
            case 9: return spec2025().onError().getContrastCurve(); // onError, ColorSpec2025 contrast curve
            case 10: return spec2025().outlineVariant().getPalette(); // outlineVariant, ColorSpec2025 palette
            case 11: return spec2025().outlineVariant().getChromaMultiplier(); // outlineVariant, ColorSpec2025 chroma multiplier
            case 12: return spec2025().outlineVariant().getBackground(); // outlineVariant, ColorSpec2025 background
            case 13: return spec2025().outlineVariant().getContrastCurve(); // outlineVariant, ColorSpec2025 contrast curve
            case 14: return spec2025().onSecondary().getPalette(); // onSecondary, ColorSpec2025 palette
            case 23: return spec2025().onSecondary().getBackground(); // onSecondary, ColorSpec2025 background
            default: throw new IllegalArgumentException("ErrorRoleLambdas: unknown kind " + kind);
        }
    }
}
