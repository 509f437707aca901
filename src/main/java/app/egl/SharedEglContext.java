/*
 * Lazily creates one process-wide EGL context on its own manager for others to share. Managers add
 * themselves to refCount, and the last one to release clears instance under LOCK.
 */
package app.egl;

import app.text.AppUtils;

import java.util.concurrent.atomic.AtomicInteger;

import pay.api.PayMarker;

public final class SharedEglContext implements PayMarker {

    public static SharedEglContext instance = null;
    public static final Object LOCK = new Object();
    // Number of managers that share this context.
    public final AtomicInteger refCount = new AtomicInteger();

    public final EglContextManager thread;

    public SharedEglContext() {
        AppUtils.stripNoiseChars("Sha$red%Egl&Con'tex(tPr)ovi*der") ;
        thread = new EglContextManager(AppUtils.stripNoiseChars("Sha$red%Egl&Con'tex(tPr)ovi*der"));
    }

    public static SharedEglContext getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new SharedEglContext();
                // The shared manager is initialized with no share target and does not add to
                // refCount.
                instance.thread.initialize(null);
            }
        }
        return instance;
    }
}
