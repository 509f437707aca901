package com.netease.nimlib.ipc.binder;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedList;

/**
 * Recent deaths of the binder link between the UI and the push process, as seen from each side:
 * time and the process that noticed. The latest {@value #MAX_EVENTS} of each side are kept.
 */
public final class BinderDeadEvents {

    private static final int MAX_EVENTS = 10;
    private static final LinkedList<Long> UI_EVENTS = new LinkedList<>();
    private static final LinkedList<Long> PUSH_EVENTS = new LinkedList<>();

    private BinderDeadEvents() {
    }

    /** The UI process lost its binder to the push process. */
    public static void onUiBinderDied() {
        add(UI_EVENTS, System.currentTimeMillis());
    }

    /** The push process lost its binder to the UI process. */
    public static void onPushBinderDied() {
        add(PUSH_EVENTS, System.currentTimeMillis());
    }

    /** The UI side's deaths as JSON ({"time": ms}); null when there were none. */
    public static JSONArray getUiBinderDeadEvents() {
        return toJson(UI_EVENTS);
    }

    /** The push side's deaths as JSON ({"time": ms}); null when there were none. */
    public static JSONArray getPushBinderDeadEvents() {
        return toJson(PUSH_EVENTS);
    }

    private static void add(LinkedList<Long> events, long time) {
        synchronized (events) {
            events.addLast(time);
            while (events.size() > MAX_EVENTS) {
                events.removeFirst();
            }
        }
    }

    private static JSONArray toJson(LinkedList<Long> events) {
        synchronized (events) {
            if (events.isEmpty()) {
                return null;
            }
            JSONArray array = new JSONArray();
            for (Long time : events) {
                JSONObject item = new JSONObject();
                try {
                    item.put("time", time);
                } catch (Exception ignored) {
                    // a plain key with a number value cannot fail
                }
                array.put(item);
            }
            return array;
        }
    }
}
