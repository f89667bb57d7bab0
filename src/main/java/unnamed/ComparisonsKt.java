/*
 * A facade over several owners: compareValues is kotlin.comparisons.ComparisonsKt.compareValues;
 * colorSpec2021 and colorSpec2025 are MaterialKolor's ColorSpec2021 and ColorSpec2025 instances
 * (com.materialkolor.dynamiccolor.ColorSpecs.get(SPEC_2021 / SPEC_2025)), as ColorSpec; RECTANGLE is
 * androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), as a RectShape.
 */
package unnamed;

public final class ComparisonsKt {
    public static final RectShape RECTANGLE = new RectShape(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
    public static final ColorSpec colorSpec2021 = new ColorSpec(com.materialkolor.dynamiccolor.ColorSpecs.INSTANCE
            .get(com.materialkolor.dynamiccolor.ColorSpec.SpecVersion.SPEC_2021));
    public static final ColorSpec colorSpec2025 = new ColorSpec(com.materialkolor.dynamiccolor.ColorSpecs.INSTANCE
            .get(com.materialkolor.dynamiccolor.ColorSpec.SpecVersion.SPEC_2025));

    private ComparisonsKt() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
