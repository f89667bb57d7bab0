/*
 * Hands on to MaterialKolor's colour roles (com.materialkolor.dynamiccolor.ColorSpec2021 and
 * ColorSpec2025): several of their role lambdas (Function1<DynamicScheme, ?> that give a role's
 * palette, tone, chroma multiplier, background or contrast curve), merged into this one class, the
 * byte picking the lambda. Each kind runs the same function of the real role it came from. In
 * ThemeKt a role's first builder, the one it builds at once (named ...BaseBuilder there), is the
 * ColorSpec2025 definition, and the second, which DynamicColorKt.extendSpecVersion extends with
 * it, is the ColorSpec2021 one; the kinds take their function from that spec's role.
 * Kinds: 6 surfaceContainer palette (2025), 7 surfaceContainer tone (2025), 8 surfaceContainer chroma multiplier (2025), 12 surfaceContainerLow palette (2025), 14 surfaceContainerLow tone (2025), 15 surfaceContainerLow chroma multiplier (2025), 21 onErrorContainer palette (2025), 22 onErrorContainer background (2025), 23 onErrorContainer contrast curve (2025), 28 outline palette (2025), 29 outline chroma multiplier (2025).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SurfaceRoleLambdas extends RoleLambdas {
    public SurfaceRoleLambdas(byte kind) {
        super(kind);
    }

    @Override
    protected Function1 resolve(int kind) {
        switch (kind) {
            case 6: return spec2025().surfaceContainer().getPalette(); // surfaceContainer, ColorSpec2025 palette
            case 7: return spec2025().surfaceContainer().getTone(); // surfaceContainer, ColorSpec2025 tone
            case 8: return spec2025().surfaceContainer().getChromaMultiplier(); // surfaceContainer, ColorSpec2025 chroma multiplier
            case 12: return spec2025().surfaceContainerLow().getPalette(); // surfaceContainerLow, ColorSpec2025 palette
            case 14: return spec2025().surfaceContainerLow().getTone(); // surfaceContainerLow, ColorSpec2025 tone
            case 15: return spec2025().surfaceContainerLow().getChromaMultiplier(); // surfaceContainerLow, ColorSpec2025 chroma multiplier
            case 21: return spec2025().onErrorContainer().getPalette(); // onErrorContainer, ColorSpec2025 palette
            case 22: return spec2025().onErrorContainer().getBackground(); // onErrorContainer, ColorSpec2025 background
            case 23: return spec2025().onErrorContainer().getContrastCurve(); // onErrorContainer, ColorSpec2025 contrast curve
            case 28: return spec2025().outline().getPalette(); // outline, ColorSpec2025 palette
            case 29: return spec2025().outline().getChromaMultiplier(); // outline, ColorSpec2025 chroma multiplier
            default: throw new IllegalArgumentException("SurfaceRoleLambdas: unknown kind " + kind);
        }
    }
}
