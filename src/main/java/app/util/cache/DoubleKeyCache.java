package app.util.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Two-level map: the outer key selects an inner map and the inner key selects the value.
 */
public final class DoubleKeyCache<K1, K2, V> {
    public final ConcurrentHashMap<K1, Map<K2, V>> table = new ConcurrentHashMap<>();

    public final V get(K1 key1, K2 key2) {
        Map<K2, V> map = this.table.get(key1);
        if (map != null) {
            return map.get(key2);
        }
        // Returns null when key1 has no inner map yet.
        return null;
    }

    public final void put(K1 key1, K2 key2, V val) {
        ConcurrentHashMap<K1, Map<K2, V>> concurrentHashMap = this.table;
        // The inner map is created on the first put for key1.
        Map<K2, V> map = concurrentHashMap.computeIfAbsent(key1, k -> Collections.synchronizedMap(new HashMap<>()));
        map.put(key2, val);
    }

    /** get under its short name. */
    public final V b5(K1 key1, K2 key2) {
        return get(key1, key2);
    }

    /** put under its short name. */
    public final void n(K1 key1, K2 key2, V val) {
        put(key1, key2, val);
    }

    /** {@link #get} under the name the service lookups call. */
    public final V getService(K1 key1, K2 key2) {
        return get(key1, key2);
    }

    /** {@link #put} under the name the service lookups call. */
    public final void putService(K1 key1, K2 key2, V val) {
        put(key1, key2, val);
    }

    /** get and put, under the names the analytics service lookups call. */
    public final V getOrNull(K1 key1, K2 key2) {
        return get(key1, key2);
    }

    public final void putObject(K1 key1, K2 key2, V val) {
        put(key1, key2, val);
    }
}
