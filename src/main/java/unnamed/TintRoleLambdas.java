/*
 * Hands on to MaterialKolor's colour roles (com.materialkolor.dynamiccolor.ColorSpec2021 and
 * ColorSpec2025): several of their role lambdas (Function1<DynamicScheme, ?> that give a role's
 * palette, tone, chroma multiplier, background or contrast curve), merged into this one class, the
 * byte picking the lambda. Each kind runs the same function of the real role it came from. In
 * ThemeKt a role's first builder, the one it builds at once (named ...BaseBuilder there), is the
 * ColorSpec2025 definition, and the second, which DynamicColorKt.extendSpecVersion extends with
 * it, is the ColorSpec2021 one; the kinds take their function from that spec's role.
 * Kinds: 0 onSecondaryContainer contrast curve (2021), 1 inversePrimary palette (2021), 2 inversePrimary tone (2021), 3 surfaceTint palette (2021), 4 inversePrimary background (2021), 5 inversePrimary contrast curve (2021), 6 onSecondary palette (2021), 7 onSecondary tone (2021), 8 onSecondary background (2021), 9 onSecondary contrast curve (2021), 14 surfaceTint tone (2021), 22 surfaceContainerLow palette (2021), 24 surfaceContainerLow tone (2021), 27 onTertiaryContainer palette (2021), 28 onTertiaryContainer tone (2021), 29 onTertiaryContainer background (2021).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class TintRoleLambdas extends RoleLambdas {
    public TintRoleLambdas(byte kind) {
        super(kind);
    }

    @Override
    protected Function1 resolve(int kind) {
        switch (kind) {
            case 0: return spec2021().onSecondaryContainer().getContrastCurve(); // onSecondaryContainer, ColorSpec2021 contrast curve
            case 1: return spec2021().inversePrimary().getPalette(); // inversePrimary, ColorSpec2021 palette
            case 2: return spec2021().inversePrimary().getTone(); // inversePrimary, ColorSpec2021 tone
            case 3: return spec2021().surfaceTint().getPalette(); // surfaceTint, ColorSpec2021 palette
            case 4: return spec2021().inversePrimary().getBackground(); // inversePrimary, ColorSpec2021 background
            case 5: return spec2021().inversePrimary().getContrastCurve(); // inversePrimary, ColorSpec2021 contrast curve
            case 6: return spec2021().onSecondary().getPalette(); // onSecondary, ColorSpec2021 palette
            case 7: return spec2021().onSecondary().getTone(); // onSecondary, ColorSpec2021 tone
            case 8: return spec2021().onSecondary().getBackground(); // onSecondary, ColorSpec2021 background
            case 9: return spec2021().onSecondary().getContrastCurve(); // onSecondary, ColorSpec2021 contrast curve
            case 14: return spec2021().surfaceTint().getTone(); // surfaceTint, ColorSpec2021 tone
            case 22: return spec2021().surfaceContainerLow().getPalette(); // surfaceContainerLow, ColorSpec2021 palette
            case 24: return spec2021().surfaceContainerLow().getTone(); // surfaceContainerLow, ColorSpec2021 tone
            case 27: return spec2021().onTertiaryContainer().getPalette(); // onTertiaryContainer, ColorSpec2021 palette
            case 28: return spec2021().onTertiaryContainer().getTone(); // onTertiaryContainer, ColorSpec2021 tone
            case 29: return spec2021().onTertiaryContainer().getBackground(); // onTertiaryContainer, ColorSpec2021 background
            default: throw new IllegalArgumentException("TintRoleLambdas: unknown kind " + kind);
        }
    }
}
