package com.netease.nimlib.plugin.interact;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The core's registry of what the plugins (chat room, mix push, QChat) offer it, keyed by the
 * interface. A plugin that is not present has registered nothing, so lookups give null and the
 * callers go without it.
 */
public final class InteractManager {
    private static final InteractManager INSTANCE = new InteractManager();

    private final Map<Class<?>, Object> interacts = new ConcurrentHashMap<>();

    private InteractManager() {
    }

    public static InteractManager getInstance() {
        return INSTANCE;
    }

    public <T> void register(Class<T> type, T interact) {
        if (interact == null) {
            interacts.remove(type);
        } else {
            interacts.put(type, interact);
        }
    }

    public void unregister(Class<?> type) {
        interacts.remove(type);
    }

    public <T> T getInteract(Class<T> type) {
        return type.cast(interacts.get(type));
    }

    /** Same as getInteract (the login manager's short name). */
    public <T> T a(Class<T> type) {
        return getInteract(type);
    }

    public <T> T get(Class<T> type) {
        return getInteract(type);
    }
}
