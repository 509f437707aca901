package setup;

import android.util.Log;

/**
 * Start-up hook of the diagnostics routines: each call is logged at debug level.
 */
public final class Bootstrap {
    private static final String TAG = "Bootstrap";

    private Bootstrap() {
    }

    public static void run() {
        Log.d(TAG, "run");
    }

    public static void start() {
        Log.d(TAG, "start");
    }
}
