package com.samsung.android.game.cloudgame.dev.sdk;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for Samsung's cloud game dev SDK (not served by any registry this build reaches): the
 * two calls the tracker's Samsung cloud advertising-id job (app.drarorix.SamsungDraroRixJob) makes.
 * This machine is no Samsung cloud game environment, so the check answers false and the job skips
 * the collection; a request made anyway is answered with a failure.
 */
public final class CloudDevSdk {
    public static final CloudDevSdk INSTANCE = new CloudDevSdk();

    private CloudDevSdk() {
    }

    /** Whether the app runs in a Samsung cloud game environment: never here. */
    public boolean isCloudEnvironment(Context context) {
        return false;
    }

    /** Asks for the given values; without the cloud environment the callback is told it failed. */
    public void request(Context context, List<String> keys, CloudDevCallback callback) {
        callback.onFailure(new IllegalStateException("not a cloud game environment"));
    }
}
