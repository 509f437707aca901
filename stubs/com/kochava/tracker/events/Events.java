package com.kochava.tracker.events;

import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the Kochava attribution SDK's events API (the SDK is not served by the registry, and
 * its server can't be had here), under the shrunk member names app.analytics.EventTracker uses:
 * b5_5 the lock the SDK sends under, cY sends an event with string data (the SDK's
 * sendWithString), fn an event with JSON data (its send). With no server, an event is only logged.
 */
public final class Events {
    private static final Events INSTANCE = new Events();

    /** The lock an event is sent under. */
    public final Object b5_5 = new Object();

    private Events() {
    }

    public static Events getInstance() {
        return INSTANCE;
    }

    /** Sends the event with string data (null: none). */
    public void cY(String eventName, String data) {
        synchronized (b5_5) {
            Log.d("Kochava", "event (stand-in, not sent): " + eventName);
        }
    }

    /** Sends the event with JSON data. */
    public void fn(String eventName, JSONObject data) {
        cY(eventName, data == null ? null : data.toString());
    }
}
