/*
 * Hands on to com.materialkolor.dynamiccolor.DynamicColor.Companion.Builder (MaterialKolor): the
 * builder of a colour role. Its settings are public fields (the explicit-composer code assigns them
 * directly); build() hands each one that is set to the real builder's setter and returns the real
 * build(), as a RoleSpec. A role without a tone gets the library's tone from its background.
 */
package unnamed;

import com.materialkolor.dynamiccolor.ContrastCurve;
import com.materialkolor.dynamiccolor.DynamicColor;
import com.materialkolor.dynamiccolor.ToneDeltaPair;
import com.materialkolor.scheme.DynamicScheme;

import kotlin.jvm.functions.Function1;

public final class RoleBuilder {
    public String name;
    public Function1<? super DynamicScheme, com.materialkolor.palettes.TonalPalette> palette;
    public Function1<? super DynamicScheme, Double> tone;
    public boolean isBackground;
    public Function1<? super DynamicScheme, Double> chromaMultiplier;
    public Function1<? super DynamicScheme, DynamicColor> background;
    public Function1<? super DynamicScheme, DynamicColor> secondBackground;
    public Function1<? super DynamicScheme, ContrastCurve> contrastCurve;
    public Function1<? super DynamicScheme, ToneDeltaPair> toneDeltaPair;
    public Function1<? super DynamicScheme, Double> opacity;

    /** The real builder with this builder's settings. */
    public DynamicColor.Companion.Builder toReal() {
        DynamicColor.Companion.Builder builder = new DynamicColor.Companion.Builder();
        if (name != null) {
            builder.setName(name);
        }
        if (palette != null) {
            builder.setPalette(palette);
        }
        if (tone != null) {
            builder.setTone(tone);
        }
        builder.setIsBackground(isBackground);
        if (chromaMultiplier != null) {
            builder.setChromaMultiplier(chromaMultiplier);
        }
        if (background != null) {
            builder.setBackground(background);
        }
        if (secondBackground != null) {
            builder.setSecondBackground(secondBackground);
        }
        if (contrastCurve != null) {
            builder.setContrastCurve(contrastCurve);
        }
        if (toneDeltaPair != null) {
            builder.setToneDeltaPair(toneDeltaPair);
        }
        if (opacity != null) {
            builder.setOpacity(opacity);
        }
        return builder;
    }

    public RoleSpec build() {
        return new RoleSpec(toReal().build());
    }
}
