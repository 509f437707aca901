package ops;

import android.util.Log;

/**
 * Operation hook of the diagnostics routines: each call is logged at debug level.
 */
public final class OperationHelper {
    private static final String TAG = "OperationHelper";

    private OperationHelper() {
    }

    public static void run() {
        Log.d(TAG, "run");
    }
}
