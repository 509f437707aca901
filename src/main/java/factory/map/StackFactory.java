package factory.map;

import java.util.HashMap;

/**
 * The diagnostics factory's map form under the name its map caller (ContentActivity) calls:
 * create hands on to factory.StackFactory.createMap (the stack form keeps the name create in
 * factory.StackFactory; Java can't hold both returns under one name).
 */
public final class StackFactory {
    private StackFactory() {
    }

    /** A new, empty map; key and name only label it, as in the stack form. */
    public static <K, V> HashMap<K, V> create(String key, String name) {
        return factory.StackFactory.createMap(key, name);
    }
}
