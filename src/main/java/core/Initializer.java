package core;

import android.util.Log;

/**
 * Initialisation hook of the diagnostics routines: each call is logged at debug level.
 */
public final class Initializer {
    private static final String TAG = "Initializer";

    private Initializer() {
    }

    public static void run() {
        Log.d(TAG, "run");
    }
}
