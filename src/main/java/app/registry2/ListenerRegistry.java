/*
 * A two-level concurrent map of RegistryEntry values, keyed first by one String and then by
 * another.
 */
package app.registry2;

import java.util.concurrent.ConcurrentHashMap;

public final class ListenerRegistry {
    public final ConcurrentHashMap<String, ConcurrentHashMap<String, RegistryEntry>> listeners = new ConcurrentHashMap();
}
