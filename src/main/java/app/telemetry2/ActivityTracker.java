/*
 * Records its own construction time and registers a LaunchTimeTracker, built from this tracker and
 * the application, for activity lifecycle callbacks; the other timestamps and flags keep their
 * defaults here.
 */
package app.telemetry2;

import chat.beltevik.videocall.DatingApplication;

public final class ActivityTracker {
    public final long createdAt;
    public long startedAt;
    public long resumedAt;

    public boolean started;
    public boolean resumed;

    public ActivityTracker(
            DatingApplication appIntf
    ) {
        createdAt = System.currentTimeMillis();
        appIntf.registerActivityLifecycleCallbacks(
                new LaunchTimeTracker(this, appIntf)
        );
    }
}
