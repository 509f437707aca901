/*
 * Process-wide registry of lazily created handler threads. post routes a task to one of them by an
 * integer code and registers the task in pendingTasks. Each init method is synchronized and
 * creates its thread and handler only once. post calls init first, so the handler it picks has
 * been created. A separate plain Handler on the main looper is exposed for callers that post
 * directly.
 */
package app.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.text.AppUtils;

import java.util.HashMap;

public final class HandlerHolder {

    public static NamedHandler backgroundHandler;
    public static HandlerThread backgroundThread;
    public static final HandlerHolder INSTANCE = new HandlerHolder();
    /** INSTANCE under the name the chat's video upload posts its steps through. */
    public static final HandlerHolder shared = INSTANCE;
    /**
     * Keyed by the posted Runnable itself, so posting the same Runnable again replaces its entry;
     * guarded by its own lock.
     */
    public static final HashMap<Object, PendingTask> pendingTasks = new HashMap<>();
    public static NamedHandler mainHandler;
    /** A handler on the main looper, under the name the settings screen's clicks read. */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static NamedHandler normalHandler;
    public static HandlerThread normalThread;
    public static NamedHandler workHandler;
    public static HandlerThread workThread;

    /**
     * Empty marker stored for each posted Runnable.
     */
    public static final class PendingTask {
    }

    public final synchronized void initWorkHandler() {
        if (workThread == null) {
            // Created with thread priority 5; the thread is started before its looper is read for
            // the handler.
            HandlerThread handlerThread = new HandlerThread(AppUtils.stripNoiseChars("Wor$kHa%ndl&er"), 5);
            workThread = handlerThread;
            handlerThread.start();
            workHandler = new NamedHandler(AppUtils.stripNoiseChars("Wor$kHa%ndl&er"), workThread.getLooper());
        }
    }

    public final synchronized void initNormalHandler() {
        if (normalThread == null) {
            // Priority 0 for this thread.
            HandlerThread handlerThread = new HandlerThread(AppUtils.stripNoiseChars("sNo$rma%lHa&ndl'er"), 0);
            normalThread = handlerThread;
            handlerThread.start();
            normalHandler = new NamedHandler(AppUtils.stripNoiseChars("sNo$rma%lHa&ndl'er"), normalThread.getLooper());
        }
    }

    public final synchronized void initBackgroundHandler() {
        if (backgroundThread == null) {
            // Priority 10 for this thread.
            HandlerThread handlerThread = new HandlerThread(AppUtils.stripNoiseChars("Bac$kgr%oun&dHa'ndl(er"), 10);
            backgroundThread = handlerThread;
            handlerThread.start();
            backgroundHandler = new NamedHandler(AppUtils.stripNoiseChars("Bac$kgr%oun&dHa'ndl(er"), backgroundThread.getLooper());
        }
    }

    /** post under the name the chat's video upload calls. */
    public final void run(Runnable runnable, int i) {
        post(runnable, i);
    }

    /**
     * Code 0 picks the background handler, 1 the work handler, and 3 the normal handler. Code 2
     * and any other value pick the main handler. For example, post(task, 3) on a thread without a
     * looper wraps the task with the main looper and runs it on the normal thread.
     */
    public final void post(Runnable runnable, int i) {
        NamedHandler namedHandler;
        if (mainHandler == null) {
            // The main handler is created first because it is both the default target and the
            // fallback looper source below.
            initMainHandler();
        }
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        namedHandler = mainHandler;
                    } else {
                        if (normalHandler == null) {
                            initNormalHandler();
                        }
                        namedHandler = normalHandler;
                    }
                } else {
                    namedHandler = mainHandler;
                }
            } else {
                if (workHandler == null) {
                    initWorkHandler();
                }
                namedHandler = workHandler;
            }
        } else {
            if (backgroundHandler == null) {
                initBackgroundHandler();
            }
            namedHandler = backgroundHandler;
        }
        if (namedHandler != null) {
            // The calling thread's looper is handed to the wrappers; a caller without one gets the
            // main looper instead.
            Looper myLooper = Looper.myLooper();
            if (myLooper == null) {
                NamedHandler namedHandler2 = mainHandler;
                myLooper = namedHandler2 != null ? namedHandler2.getLooper() : null;
            }
            if (myLooper != null) {
                LooperRunnable looperRunnable = new LooperRunnable(runnable, myLooper);
                ConditionalRunnable conditionalRunnable = new ConditionalRunnable(myLooper, namedHandler, looperRunnable);
                HashMap<Object, PendingTask> hashMap = pendingTasks;
                synchronized (hashMap) {
                    // The task is registered before it is posted.
                    hashMap.put(runnable, new PendingTask());
                }
                // Posted with no delay.
                namedHandler.postDelayed(conditionalRunnable, 0L);
            }
        }
    }

    public final synchronized void initMainHandler() {
        if (mainHandler == null) {
            mainHandler = new NamedHandler(AppUtils.stripNoiseChars("Bac$kgr%oun&dHa'ndl(er.)Mai*nTh+rea,dHa-ndl.er /+ 308"), Looper.getMainLooper());
        }
    }
}
