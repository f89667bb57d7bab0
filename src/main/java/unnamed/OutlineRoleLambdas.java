/*
 * Hands on to MaterialKolor's colour roles (com.materialkolor.dynamiccolor.ColorSpec2021 and
 * ColorSpec2025): several of their role lambdas (Function1<DynamicScheme, ?> that give a role's
 * palette, tone, chroma multiplier, background or contrast curve), merged into this one class, the
 * byte picking the lambda. Each kind runs the same function of the real role it came from. In
 * ThemeKt a role's first builder, the one it builds at once (named ...BaseBuilder there), is the
 * ColorSpec2025 definition, and the second, which DynamicColorKt.extendSpecVersion extends with
 * it, is the ColorSpec2021 one; the kinds take their function from that spec's role.
 * Kinds: 9 outlineVariant palette (2021), 10 outlineVariant tone (2021), 11 scrim tone (2021), 12 outlineVariant contrast curve (2021), 13 surfaceContainerLowest palette (2021), 14 surfaceContainerLowest tone (2021), 20 onError palette (2021), 22 onError tone (2021), 23 onError background (2021), 24 onError contrast curve (2021).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class OutlineRoleLambdas extends RoleLambdas {
    public OutlineRoleLambdas(byte kind) {
        super(kind);
    }

    @Override
    protected Function1 resolve(int kind) {
        switch (kind) {
            case 9: return spec2021().outlineVariant().getPalette(); // outlineVariant, ColorSpec2021 palette
            case 10: return spec2021().outlineVariant().getTone(); // outlineVariant, ColorSpec2021 tone
            case 11: return spec2021().scrim().getTone(); // scrim, ColorSpec2021 tone
            case 12: return spec2021().outlineVariant().getContrastCurve(); // outlineVariant, ColorSpec2021 contrast curve
            case 13: return spec2021().surfaceContainerLowest().getPalette(); // surfaceContainerLowest, ColorSpec2021 palette
            case 14: return spec2021().surfaceContainerLowest().getTone(); // surfaceContainerLowest, ColorSpec2021 tone
            case 20: return spec2021().onError().getPalette(); // onError, ColorSpec2021 palette
            case 22: return spec2021().onError().getTone(); // onError, ColorSpec2021 tone
            case 23: return spec2021().onError().getBackground(); // onError, ColorSpec2021 background
            case 24: return spec2021().onError().getContrastCurve(); // onError, ColorSpec2021 contrast curve
            default: throw new IllegalArgumentException("OutlineRoleLambdas: unknown kind " + kind);
        }
    }
}
