/*
 * Process-wide singleton that keeps one HandlerThread per string key and hands out Handlers bound
 * to that thread's looper. getThreadHandler builds a new Handler on each call but reuses the
 * thread, restarting it when its looper is gone. quitThread removes the key and stops the looper,
 * so a later request for that key starts a fresh thread. Separate static helpers return a Handler
 * on the main looper, either cached or new.
 */
package com.netease.nimlib.d.thread;

import static app.text.AppUtils.stripNoiseChars;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

public final class HandlerProvider {
    private static HandlerProvider instance;
    private static Handler mainHandler;
    /**
     * Guarded by its own monitor in obtainThread and quitThread.
     */
    private final HashMap<String, HandlerThread> threads = new HashMap<String, HandlerThread>();

    private HandlerProvider() {
    }

    public final Handler getDefaultHandler() {
        return getThreadHandler(stripNoiseChars("DEF$AUL%T"));
    }

    public final Handler getMiscHandler() {
        return getThreadHandler(stripNoiseChars("MIS$C"));
    }

    public final Handler getThreadHandler(String key) {
        // Every Handler for one key shares one thread, so their messages run one at a time in
        // queue order.
        return new Handler(obtainThread(key).getLooper());
    }

    private HandlerThread obtainThread(String key) {
        HandlerThread thread = null;
        synchronized (threads) {
            thread = threads.get(key);
            // HandlerThread.getLooper returns null once the thread has died; a dead entry is
            // dropped and replaced.
            if (thread != null && thread.getLooper() == null) {
                threads.remove(key);
                thread = null;
            }
            if (thread == null) {
                thread = new HandlerThread(threadName(key));
                thread.start();
                threads.put(key, thread);
            }
        }
        return thread;
    }

    private static String threadName(String key) {
        // A null or empty key falls back to the same suffix getDefaultHandler passes as its key.
        return stripNoiseChars("NIM$-HT%-") + (TextUtils.isEmpty(key) ? stripNoiseChars("DEF$AUL%T") : key);
    }

    public final void quitThread(String key) {
        synchronized (threads) {
            HandlerThread thread = threads.remove(key);
            if (thread != null) {
                Looper looper = thread.getLooper();
                // A thread that is no longer running is only removed from the map.
                if (looper == null) {
                    // the thread is not running
                    return;
                }
                try {
                    // Looper.quit ends the loop without running the messages still queued.
                    looper.quit();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    public static synchronized HandlerProvider getInstance() {
        if (instance == null) {
            instance = new HandlerProvider();
        }
        return instance;
    }

    /** Same as getMainHandler (the login manager's short name). */
    public static Handler a(Context context) {
        return getMainHandler(context);
    }

    public static Handler getMainHandler(Context context) {
        // Built once; the context only matters on the first call, and later calls return the
        // cached handler.
        if (mainHandler == null) {
            if (context != null) {
                mainHandler = new Handler(context.getMainLooper());
            } else {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    /**
     * Unlike getMainHandler, returns a new, uncached Handler on each call.
     */
    public static Handler createMainHandler(Context context) {
        if (context != null) {
            return new Handler(context.getMainLooper());
        } else {
            return new Handler(Looper.getMainLooper());
        }
    }
}
