/*
 * Stand-in for the NetEase high-availability native library (LBS and FCS file transfer over JNI),
 * which this build does not have. Written from the SDK's calls only.
 */
package com.netease.nim.highavailable;

import android.content.Context;

/**
 * Entry of the library. The native part is not in this build: loading it fails, so the SDK takes
 * its paths without the library, and the environment never starts.
 */
public final class HighAvailableObject {

    private static Context context;
    private static boolean loadLibSuccess;

    private HighAvailableObject() {
    }

    public static void setContext(Context appContext) {
        context = appContext == null ? null : appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /** Whether the native library is loaded; never in this build. */
    public static boolean isLoadLibSuccess() {
        return loadLibSuccess;
    }

    /** Tries to load the native library; it is not packaged, so the load fails and the flag stays false. */
    public static void loadLibrary() {
        loadLibSuccess = false;
    }

    /** Without the native library there is no environment to start: the failure is logged and no callback follows. */
    public static void startHighAvailableEnvironment(HighAvailableEnvironmentSettings settings, HighAvailableLogCallback logCallback,
                                                     HighAvailableVoidCallback readyCallback, HighAvailableExceptionCallback exceptionCallback) {
        if (logCallback != null) {
            logCallback.onLog("high-availability native library not loaded, environment not started");
        }
    }
}
