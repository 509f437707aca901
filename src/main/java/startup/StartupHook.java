package startup;

import android.util.Log;

/**
 * Start-up hook of the diagnostics routines: each call is logged at debug level.
 */
public final class StartupHook {
    private static final String TAG = "StartupHook";

    private StartupHook() {
    }

    public static void run() {
        Log.d(TAG, "run");
    }
}
