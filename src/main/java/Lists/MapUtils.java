package Lists;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import common.Pair2;
import kotlin.Pair;

/**
 * Map builders the app's Java code calls, for both pair types it uses (common.Pair2 and
 * kotlin.Pair). Maps keep the order the pairs come in; a later pair replaces an earlier one with
 * the same key.
 */
public final class MapUtils {
    private MapUtils() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair2<? extends K, ? extends V>... pairs) {
        return toMap(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return toMap(pairs);
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> hashMapOf(Pair2<? extends K, ? extends V>... pairs) {
        HashMap<K, V> map = new HashMap<>();
        for (Pair2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    public static <K, V> Map<K, V> toMap(Pair2<? extends K, ? extends V>[] pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (Pair2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V>[] pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /** The same as {@link #toMap(Pair2[])}. */
    public static <K, V> Map<K, V> mapOfPairs(Pair2<? extends K, ? extends V>[] pairs) {
        return toMap(pairs);
    }

    /** A snapshot copy of the map (so a concurrent source can change afterwards). */
    public static <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> source) {
        return new LinkedHashMap<>(source);
    }

    /**
     * The base map plus the pairs (common.Pair2 or kotlin.Pair elements); a pair replaces a base
     * entry with the same key.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> plus(Iterable<?> pairs, Map<? extends K, ? extends V> base) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>(base);
        for (Object pair : pairs) {
            if (pair instanceof Pair2) {
                map.put((K) ((Pair2<?, ?>) pair).getFirst(), (V) ((Pair2<?, ?>) pair).getSecond());
            } else if (pair instanceof Pair) {
                map.put((K) ((Pair<?, ?>) pair).getFirst(), (V) ((Pair<?, ?>) pair).getSecond());
            }
        }
        return map;
    }
}
