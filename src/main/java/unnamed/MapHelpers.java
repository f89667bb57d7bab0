/*
 * Hands on to kotlin.collections.MapsKt with LabelPairs for kotlin.Pairs: putAll(map, pairs),
 * toList(map) (the entries as pairs, in the map's order), plus(map, other) (a new LinkedHashMap,
 * other's entries last), mapOf(pairs...) and toMap(pairs) (insertion-ordered maps).
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapHelpers {
    private MapHelpers() {
    }

    public static void putAll(Map map, LabelPair[] pairs) {
        kotlin.collections.MapsKt.putAll(map, real(pairs));
    }

    public static List toList(Map map) {
        List<kotlin.Pair> pairs = kotlin.collections.MapsKt.toList(map);
        List<LabelPair> result = new ArrayList<>(pairs.size());
        for (kotlin.Pair pair : pairs) {
            result.add(new LabelPair(pair.getFirst(), pair.getSecond()));
        }
        return result;
    }

    public static LinkedHashMap plus(Map map, Map other) {
        return (LinkedHashMap) kotlin.collections.MapsKt.plus(map, other);
    }

    public static Map mapOf(LabelPair... pairs) {
        return kotlin.collections.MapsKt.mapOf(real(pairs));
    }

    public static Map toMap(Iterable pairs) {
        List<kotlin.Pair<Object, Object>> real = new ArrayList<>();
        for (Object pair : pairs) {
            real.add(((LabelPair<Object, Object>) pair).real);
        }
        return kotlin.collections.MapsKt.toMap(real);
    }

    private static kotlin.Pair[] real(LabelPair[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].real;
        }
        return real;
    }
}
