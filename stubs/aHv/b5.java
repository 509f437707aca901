/*
 * Stand-in for androidx.core.app.ActivityCompat (served, AndroidX core) under the shrunk name the
 * app calls it by (aHv is the short form of androidx.core.app; the served library holds no class b5):
 * b5(activity, permissions, requestCode) hands on to ActivityCompat.requestPermissions, as the live
 * room's mic button asks for the record-audio permission.
 */
package aHv;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class b5 {
    private b5() {
    }

    /** ActivityCompat.requestPermissions under its short name. */
    public static void b5(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
