package maps;

import factory.StackFactory;
import java.util.HashMap;

/** Map factory of the diagnostics routines, as factory.StackFactory makes them. */
public final class MapFactory {
    private MapFactory() {
    }

    public static <K, V> HashMap<K, V> createMap(String key, String name) {
        return StackFactory.createMap(key, name);
    }
}
