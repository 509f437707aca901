/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics is not in the registry
 * this build is served from, and its server can't be had here), with the members the app calls:
 * getInstance(context) and logEvent(name, params). A logged event is written to the log and goes
 * nowhere else.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logs the event with its parameters; there is no analytics server, so only the log sees it. */
    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", name + " " + params);
    }
}
