/*
 * Hands on to MaterialKolor's colour roles (com.materialkolor.dynamiccolor.ColorSpec2021 and
 * ColorSpec2025): several of their role lambdas (Function1<DynamicScheme, ?> that give a role's
 * palette, tone, chroma multiplier, background or contrast curve), merged into this one class, the
 * byte picking the lambda. Each kind runs the same function of the real role it came from. In
 * ThemeKt a role's first builder, the one it builds at once (named ...BaseBuilder there), is the
 * ColorSpec2025 definition, and the second, which DynamicColorKt.extendSpecVersion extends with
 * it, is the ColorSpec2021 one; the kinds take their function from that spec's role.
 * Kinds: 0 onSecondary contrast curve (2025), 11 inversePrimary palette (2025), 12 inversePrimary tone (2025), 13 inversePrimary background (2025), 14 inversePrimary contrast curve (2025), 18 surfaceContainerLowest palette (2025), 19 surfaceContainerLowest tone (2025), 20 inverseOnSurface palette (2025), 21 inverseOnSurface background (2025), 22 inverseOnSurface contrast curve (2025), 23 onSecondaryContainer palette (2025), 24 onSecondaryContainer background (2025), 25 onSecondaryContainer contrast curve (2025), 26 onTertiaryContainer palette (2025), 27 onTertiaryContainer background (2025), 28 onTertiaryContainer contrast curve (2025).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContainerRoleLambdas extends RoleLambdas {
    public ContainerRoleLambdas(byte kind) {
        super(kind);
    }

    @Override
    protected Function1 resolve(int kind) {
        switch (kind) {
            case 0: return spec2025().onSecondary().getContrastCurve(); // onSecondary, ColorSpec2025 contrast curve
            case 11: return spec2025().inversePrimary().getPalette(); // inversePrimary, ColorSpec2025 palette
            case 12: return spec2025().inversePrimary().getTone(); // inversePrimary, ColorSpec2025 tone
            case 13: return spec2025().inversePrimary().getBackground(); // inversePrimary, ColorSpec2025 background
            case 14: return spec2025().inversePrimary().getContrastCurve(); // inversePrimary, ColorSpec2025 contrast curve
            case 18: return spec2025().surfaceContainerLowest().getPalette(); // surfaceContainerLowest, ColorSpec2025 palette
            case 19: return spec2025().surfaceContainerLowest().getTone(); // surfaceContainerLowest, ColorSpec2025 tone
            case 20: return spec2025().inverseOnSurface().getPalette(); // inverseOnSurface, ColorSpec2025 palette
            case 21: return spec2025().inverseOnSurface().getBackground(); // inverseOnSurface, ColorSpec2025 background
            case 22: return spec2025().inverseOnSurface().getContrastCurve(); // inverseOnSurface, ColorSpec2025 contrast curve
            case 23: return spec2025().onSecondaryContainer().getPalette(); // onSecondaryContainer, ColorSpec2025 palette
            case 24: return spec2025().onSecondaryContainer().getBackground(); // onSecondaryContainer, ColorSpec2025 background
            case 25: return spec2025().onSecondaryContainer().getContrastCurve(); // onSecondaryContainer, ColorSpec2025 contrast curve
            case 26: return spec2025().onTertiaryContainer().getPalette(); // onTertiaryContainer, ColorSpec2025 palette
            case 27: return spec2025().onTertiaryContainer().getBackground(); // onTertiaryContainer, ColorSpec2025 background
            case 28: return spec2025().onTertiaryContainer().getContrastCurve(); // onTertiaryContainer, ColorSpec2025 contrast curve
            default: throw new IllegalArgumentException("ContainerRoleLambdas: unknown kind " + kind);
        }
    }
}
