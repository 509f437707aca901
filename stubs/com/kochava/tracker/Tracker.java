package com.kochava.tracker;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the Kochava attribution SDK's tracker (the SDK is not served by the registry, and
 * its attribution server can't be had here), with the members the install attribution job calls.
 * Starting keeps the app GUID and logs it; an attribution request is kept, but no attribution
 * ever arrives, so its listener is never called.
 */
public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    private String appGuid;
    private AttributionListener pendingListener;

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    /** Starts the tracker for the app GUID; there is no server to send anything to. */
    public synchronized void startWithAppGuid(Context context, String appGuid) {
        this.appGuid = appGuid;
        Log.i("Kochava", "tracker started (stand-in, no attribution server) for " + appGuid);
    }

    /** Asks for the install attribution; kept, never answered (no attribution server). */
    public synchronized void retrieveInstallAttribution(AttributionListener listener) {
        this.pendingListener = listener;
    }

    /** What an attribution request is answered with. */
    public interface AttributionListener {
        void onRetrievedInstallAttribution(InstallAttribution attribution);
    }

    /** An install attribution, as its JSON. */
    public interface InstallAttribution {
        JSONObject toJson();
    }
}
