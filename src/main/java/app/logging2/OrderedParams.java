/*
 * Collects string pairs in a raw LinkedHashMap in insertion order; a repeated key overwrites its
 * value but keeps its first position.
 */
package app.logging2;

import java.util.LinkedHashMap;

public final class OrderedParams {
    public final LinkedHashMap entries = new LinkedHashMap();

    public final void addEntry(String key, String value) {
        entries.put(key, value);
    }
}
