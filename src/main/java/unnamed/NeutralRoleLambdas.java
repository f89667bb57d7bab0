/*
 * Hands on to MaterialKolor's colour roles (com.materialkolor.dynamiccolor.ColorSpec2021 and
 * ColorSpec2025): several of their role lambdas (Function1<DynamicScheme, ?> that give a role's
 * palette, tone, chroma multiplier, background or contrast curve), merged into this one class, the
 * byte picking the lambda. Each kind runs the same function of the real role it came from. In
 * ThemeKt a role's first builder, the one it builds at once (named ...BaseBuilder there), is the
 * ColorSpec2025 definition, and the second, which DynamicColorKt.extendSpecVersion extends with
 * it, is the ColorSpec2021 one; the kinds take their function from that spec's role.
 * Kinds: 2 onBackground palette (2021), 3 onBackground tone (2021), 4 onBackground background (2021), 5 onBackground contrast curve (2021), 6 onPrimaryContainer palette (2021), 7 onPrimaryContainer tone (2021), 8 onPrimaryContainer background (2021), 9 onPrimaryContainer contrast curve (2021), 11 surfaceVariant palette (2021), 13 inverseOnSurface palette (2021), 14 inverseOnSurface tone (2021), 15 inverseOnSurface background (2021), 16 inverseOnSurface contrast curve (2021), 17 onPrimary palette (2021), 18 onPrimary tone (2021), 19 onPrimary background (2021), 20 onPrimary contrast curve (2021), 21 surfaceContainer palette (2021), 22 surfaceVariant tone (2021), 23 surfaceContainer tone (2021), 24 outline palette (2021), 25 outline tone (2021), 26 outline contrast curve (2021), 27 onSecondaryContainer palette (2021), 28 onSecondaryContainer tone (2021), 29 onSecondaryContainer background (2021).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class NeutralRoleLambdas extends RoleLambdas {
    public NeutralRoleLambdas(byte kind) {
        super(kind);
    }

    @Override
    protected Function1 resolve(int kind) {
        switch (kind) {
            case 2: return spec2021().onBackground().getPalette(); // onBackground, ColorSpec2021 palette
            case 3: return spec2021().onBackground().getTone(); // onBackground, ColorSpec2021 tone
            case 4: return spec2021().onBackground().getBackground(); // onBackground, ColorSpec2021 background
            case 5: return spec2021().onBackground().getContrastCurve(); // onBackground, ColorSpec2021 contrast curve
            case 6: return spec2021().onPrimaryContainer().getPalette(); // onPrimaryContainer, ColorSpec2021 palette
            case 7: return spec2021().onPrimaryContainer().getTone(); // onPrimaryContainer, ColorSpec2021 tone
            case 8: return spec2021().onPrimaryContainer().getBackground(); // onPrimaryContainer, ColorSpec2021 background
            case 9: return spec2021().onPrimaryContainer().getContrastCurve(); // onPrimaryContainer, ColorSpec2021 contrast curve
            case 11: return spec2021().surfaceVariant().getPalette(); // surfaceVariant, ColorSpec2021 palette
            case 13: return spec2021().inverseOnSurface().getPalette(); // inverseOnSurface, ColorSpec2021 palette
            case 14: return spec2021().inverseOnSurface().getTone(); // inverseOnSurface, ColorSpec2021 tone
            case 15: return spec2021().inverseOnSurface().getBackground(); // inverseOnSurface, ColorSpec2021 background
            case 16: return spec2021().inverseOnSurface().getContrastCurve(); // inverseOnSurface, ColorSpec2021 contrast curve
            case 17: return spec2021().onPrimary().getPalette(); // onPrimary, ColorSpec2021 palette
            case 18: return spec2021().onPrimary().getTone(); // onPrimary, ColorSpec2021 tone
            case 19: return spec2021().onPrimary().getBackground(); // onPrimary, ColorSpec2021 background
            case 20: return spec2021().onPrimary().getContrastCurve(); // onPrimary, ColorSpec2021 contrast curve
            case 21: return spec2021().surfaceContainer().getPalette(); // surfaceContainer, ColorSpec2021 palette
            case 22: return spec2021().surfaceVariant().getTone(); // surfaceVariant, ColorSpec2021 tone
            case 23: return spec2021().surfaceContainer().getTone(); // surfaceContainer, ColorSpec2021 tone
            case 24: return spec2021().outline().getPalette(); // outline, ColorSpec2021 palette
            case 25: return spec2021().outline().getTone(); // outline, ColorSpec2021 tone
            case 26: return spec2021().outline().getContrastCurve(); // outline, ColorSpec2021 contrast curve
            case 27: return spec2021().onSecondaryContainer().getPalette(); // onSecondaryContainer, ColorSpec2021 palette
            case 28: return spec2021().onSecondaryContainer().getTone(); // onSecondaryContainer, ColorSpec2021 tone
            case 29: return spec2021().onSecondaryContainer().getBackground(); // onSecondaryContainer, ColorSpec2021 background
            default: throw new IllegalArgumentException("NeutralRoleLambdas: unknown kind " + kind);
        }
    }
}
