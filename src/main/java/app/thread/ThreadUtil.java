/*
 * Runs tasks on a shared thread pool taken from ThreadPools, and exposes a Handler on the main
 * looper for UI-thread posts. execute reports pool failures by printing them instead of throwing.
 */
package app.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.text.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

public final class ThreadUtil {

    /**
     * Resolved from the lazy pool once, when this class is first loaded.
     */
    public static final ThreadPoolExecutor executor = ThreadPools.executor.getValue();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        HandlerThread handlerThread = new HandlerThread(AppUtils.stripNoiseChars("bac$k_q%ueu&e_t'hre(ad"));
        new HashMap();
        new ArrayList();
        handlerThread.start();
        new Handler(handlerThread.getLooper());
    }

    public static void execute(Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
