package app.compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** The platform's rationale check under the name the permission dialogs call it by. */
public final class PermissionRationaleChecker {
    /**
     * The default request code; UiRunnable reads it before restarting an activity. Its value
     * shows nowhere in the tree: 0 taken.
     */
    public static final int DEFAULT_CODE = 0;

    private PermissionRationaleChecker() {
    }

    /** True when the platform says a rationale should be shown before asking for [permission] again. */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
