package com.netease.nimlib.apm.event.store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Events waiting to be reported, oldest first. The store lives in memory; the reporter clears it
 * when it grows past its limit.
 */
public final class EventStore {

    private static final List<Object> EVENTS = new ArrayList<>();

    private EventStore() {
    }

    /** Adds the events not already held (the same objects are kept once). */
    public static synchronized void save(List<?> events) {
        if (events == null || events.isEmpty()) {
            return;
        }
        Map<Object, Boolean> held = new IdentityHashMap<>();
        for (Object event : EVENTS) {
            held.put(event, Boolean.TRUE);
        }
        for (Object event : events) {
            if (event != null && held.put(event, Boolean.TRUE) == null) {
                EVENTS.add(event);
            }
        }
    }

    public static synchronized void add(Object event) {
        if (event != null) {
            EVENTS.add(event);
        }
    }

    /** The oldest {@code max} events, still held. */
    public static synchronized List<Object> peek(int max) {
        int n = Math.min(Math.max(max, 0), EVENTS.size());
        return new ArrayList<>(EVENTS.subList(0, n));
    }

    /** Drops the given events. */
    public static synchronized void remove(List<?> events) {
        if (events == null || events.isEmpty()) {
            return;
        }
        Map<Object, Boolean> drop = new IdentityHashMap<>();
        for (Object event : events) {
            drop.put(event, Boolean.TRUE);
        }
        List<Object> kept = new ArrayList<>(EVENTS.size());
        for (Object event : EVENTS) {
            if (!drop.containsKey(event)) {
                kept.add(event);
            }
        }
        EVENTS.clear();
        EVENTS.addAll(kept);
    }

    public static synchronized int count() {
        return EVENTS.size();
    }

    public static synchronized void clear() {
        EVENTS.clear();
    }

    public static synchronized List<Object> all() {
        return Collections.unmodifiableList(new ArrayList<>(EVENTS));
    }
}
