package factory;

import android.util.Log;

/** List factory hook of the diagnostics routines: each call is logged at debug level. */
public final class ListFactory {
    private static final String TAG = "ListFactory";

    private ListFactory() {
    }

    public static void build() {
        Log.d(TAG, "build");
    }
}
