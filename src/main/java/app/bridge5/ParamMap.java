package app.bridge5;

import java.util.LinkedHashMap;

/**
 * Ordered string key/value parameters.
 */
public final class ParamMap {

    /**
     * Keys keep the order of their first insertion.
     */
    public final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    /**
     * put one key value to map
     *
     * @param key   key
     * @param value value
     */
    public final void put(String key, String value) {
        // A repeated key replaces the value but keeps its original position.
        params.put(key, value);
    }
}
