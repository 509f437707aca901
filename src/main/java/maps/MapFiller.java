package maps;

import java.util.HashMap;
import java.util.Map;

/**
 * Map helpers of the diagnostics code: a fill step that puts key -> value and returns the next
 * index, and a map factory.
 */
public final class MapFiller {
    private MapFiller() {
    }

    /** Puts key -> value into the map and returns index + step, the caller's next index. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int putEntry(int index, Map map, String key, int value, int step) {
        map.put(key, value);
        return index + step;
    }

    /** A new empty map. The two strings are not read. */
    public static <K, V> HashMap<K, V> createMap(String key, String name) {
        return new HashMap<>();
    }
}
