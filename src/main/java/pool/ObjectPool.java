package pool;

import android.util.Log;

/**
 * Pool hook of the diagnostics routines: each call is logged at debug level.
 */
public final class ObjectPool {
    private static final String TAG = "ObjectPool";

    private ObjectPool() {
    }

    public static void reset() {
        Log.d(TAG, "reset");
    }
}
