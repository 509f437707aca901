package app.device;

import android.os.Build;

/** Android version checks under the class name the camera view's delete paths call. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** True on Android 10 (Q, API 29) or later, where media is removed through the content resolver. */
    public static boolean isQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
