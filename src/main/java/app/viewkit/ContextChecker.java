package app.viewkit;

import android.content.Context;

import app.diagnostics.ActivityUtils;

/** app.diagnostics.ActivityUtils.isDestroyed under the holder name the recommend cards call. */
public final class ContextChecker {
    private ContextChecker() {
    }

    public static boolean isDestroyed(Context context) {
        return ActivityUtils.isDestroyed(context);
    }
}
