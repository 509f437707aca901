/*
 * Holds the client's process-wide state in volatile static fields, read and written through static
 * accessors; the singleton instance only adds shouldReLogin. Setters turn null into a default: a
 * null status becomes INVALID and a null session becomes the empty string. Whether this is the
 * main process is worked out once, by finding this process id among the running app processes, and
 * then kept.
 */
package com.netease.nimlib;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.netease.nimlib.sdk.ModeCode;
import com.netease.nimlib.sdk.StatusCode;

/**
 * The client's state in this process: online status and mode, which process this is (the UI, main
 * process is the app's package name), whether the screen is on and which session the user has open.
 */
public final class ClientStatus {
    private static final ClientStatus INSTANCE = new ClientStatus();

    private static volatile StatusCode status = StatusCode.UNLOGIN;
    private static volatile ModeCode mode = ModeCode.INIT;
    private static volatile boolean screenActive = true;
    private static volatile String chattingSession = "";
    /**
     * Null until isMainProcess finds an answer with a context; after that it stays fixed for the
     * life of the process.
     */
    private static volatile Boolean mainProcess;
    private static volatile boolean reportDisabled;
    private static volatile boolean newSyncTrace = true;

    private ClientStatus() {
    }

    public static ClientStatus getInstance() {
        return INSTANCE;
    }

    public boolean shouldReLogin() {
        return status.shouldReLogin();
    }

    /**
     * Synchronized on the class, as is setStatus, so both share one lock.
     */
    public static synchronized StatusCode getStatus() {
        return status;
    }

    public static synchronized void setStatus(StatusCode newStatus) {
        status = newStatus == null ? StatusCode.INVALID : newStatus;
    }

    public static ModeCode getMode() {
        return mode;
    }

    public static void setMode(ModeCode newMode) {
        mode = newMode;
    }

    public static boolean isScreenActive() {
        return screenActive;
    }

    public static void setScreenActive(boolean active) {
        screenActive = active;
    }

    public static String getChattingSession() {
        return chattingSession;
    }

    public static void setChattingSession(String session) {
        chattingSession = session == null ? "" : session;
    }

    public static boolean isReportDisabled() {
        return reportDisabled;
    }

    public static void setReportDisabled(boolean disabled) {
        reportDisabled = disabled;
    }

    public static boolean useNewSyncTrace() {
        return newSyncTrace;
    }

    public static void setUseNewSyncTrace(boolean use) {
        newSyncTrace = use;
    }

    /** Whether this is the app's main (UI) process; false before the SDK has a context. */
    public static boolean isMainProcess() {
        Boolean known = mainProcess;
        if (known != null) {
            return known;
        }
        // Nothing is cached without a context, so a later call tries again.
        Context context = NimClient.getContext();
        if (context == null) {
            return false;
        }
        boolean result = false;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    // Example: package "a.b" running in process "a.b:push" gives false; only the
                    // process named exactly as the package counts as main.
                    result = context.getPackageName().equals(info.processName);
                    break;
                }
            }
        }
        // A process id missing from the list also caches false.
        mainProcess = result;
        return result;
    }

    /**
     * Gives the same answer as isMainProcess, so the UI process is taken to be the main one.
     */
    public static boolean isUiProcess() {
        return isMainProcess();
    }
}
