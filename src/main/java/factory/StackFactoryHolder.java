package factory;

import android.util.Log;

/**
 * Lifecycle hook of the diagnostics code; each call is logged at debug level.
 */
public final class StackFactoryHolder {
    private static final String TAG = "StackFactoryHolder";

    private StackFactoryHolder() {
    }

    private static void trace(String call) {
        Log.d(TAG, call);
    }

    /** Lifecycle hook: logs the call at debug level. */
    public static void create() {
        trace("create");
    }
}
