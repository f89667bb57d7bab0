/*
 * Hands on to com.materialkolor.quantize.QuantizerCelebi.quantize(pixels, maxColors) (MaterialKolor):
 * the image's main colours, ARGB to pixel count, in the library's order. The call sites pass
 * maxColors first.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Quantizer {
    private Quantizer() {
    }

    public static LinkedHashMap<Integer, Integer> quantize(int maxColors, int[] pixels) {
        Map<Integer, Integer> result = com.materialkolor.quantize.QuantizerCelebi.INSTANCE.quantize(pixels, maxColors);
        return result instanceof LinkedHashMap ? (LinkedHashMap<Integer, Integer>) result : new LinkedHashMap<>(result);
    }
}
