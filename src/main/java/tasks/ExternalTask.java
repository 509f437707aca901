package tasks;

import android.util.Log;

/**
 * Task hook of the diagnostics routines: each call is logged at debug level.
 */
public final class ExternalTask {
    private static final String TAG = "ExternalTask";

    private ExternalTask() {
    }

    public static void run() {
        Log.d(TAG, "run");
    }
}
