package hooks;

import android.util.Log;

/**
 * Hook of the diagnostics routines: each call is logged at debug level.
 */
public final class Hook {
    private static final String TAG = "Hook";

    private Hook() {
    }

    public static void run() {
        Log.d(TAG, "run");
    }
}
