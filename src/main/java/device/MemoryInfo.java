package device;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The memory figures the frame report (unnamed.ChatHelperUtils.onReport) sends with each report:
 * the device's total and free memory and the app's Java heap in use, all in bytes.
 * GUESS: bytes, and "allocated" as the Java heap in use; the tree shows neither.
 */
public final class MemoryInfo {
    private MemoryInfo() {
    }

    private static ActivityManager.MemoryInfo read(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            manager.getMemoryInfo(info);
        }
        return info;
    }

    /** The device's total memory. */
    public static long getTotalMemory(Context context) {
        return read(context).totalMem;
    }

    /** The app's Java heap in use. */
    public static long getAllocatedMemory(Context context) {
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory();
    }

    /** The device's available memory. */
    public static long getFreeMemory(Context context) {
        return read(context).availMem;
    }
}
