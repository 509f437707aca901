/*
 * Raw HashMap used as a map from host name to DnsEntry, with Gson able to target it as one class.
 * The lookup and removal overrides treat a non-String key as absent instead of passing it on. put
 * is not guarded, so the map itself does not enforce the types.
 */
package app.dns;

import java.io.Serializable;
import java.util.HashMap;

public final class TypedHashMap extends HashMap implements Serializable {

    /**
     * Any non-String key, null included, reports false.
     */
    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof String)) {
            return false;
        }
        return super.containsKey((String) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Only null or a DnsEntry is searched for; any other value reports false.
        if (obj == null || (obj instanceof DnsEntry)) {
            return super.containsValue((DnsEntry) obj);
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        // The stored value is cast, so a value under a String key that is not a DnsEntry makes
        // this throw ClassCastException.
        return (DnsEntry) super.get((String) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            // A non-String key returns the default unchanged.
            return obj2;
        }
        return (DnsEntry) super.getOrDefault((String) obj, (DnsEntry) obj2);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return (DnsEntry) super.remove((String) obj);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            return false;
        }
        // Both the key and the value type must match before anything is removed; otherwise false
        // is returned and the map is unchanged.
        if (obj2 == null || (obj2 instanceof DnsEntry)) {
            return super.remove((String) obj, (DnsEntry) obj2);
        }
        return false;
    }
}
