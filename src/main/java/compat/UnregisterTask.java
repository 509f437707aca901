package compat;

import android.app.Application;

/** Removes the StopTracker from the application once the relaunch has been asked for. */
public final class UnregisterTask implements Runnable {
    private final Application application;
    private final ActivityRestarter.StopTracker tracker;

    public UnregisterTask(Application application, ActivityRestarter.StopTracker tracker) {
        this.application = application;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(tracker);
    }
}
