// Renamed kotlin.collections.MapsKt: maps built from pairs, handed to the real kotlin-stdlib functions.
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    public static Map mapOf(CountryName... pairs) {
        return MapsKt.mapOf(toPairs(pairs));
    }

    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static void putAll(Map map, CountryName[] pairs) {
        MapsKt.putAll(map, toPairs(pairs));
    }

    private static Pair[] toPairs(CountryName[] pairs) {
        Pair[] result = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return result;
    }
}
