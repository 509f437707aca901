package app.tracker;

import android.content.Context;

import app.dispatch.TaskSystem;
import app.metadata.AppInfo;

/**
 * Immutable bundle of startup values. The tracker holds it directly, and every job reaches it
 * through JobData.
 */
public final class AppConfig {
    public final long startTime;
    public final Context context;
    public final String appKey;
    public final String sdkKey;
    public final String deviceId;
    public final TaskSystem listenerConfig;
    public final String packageName;
    public final String versionName;
    public final boolean debugMode;
    public final String userAgent;
    public final AppInfo initParams;

    /**
     * The instant app's launch deeplink, and whether the install check waits on it (read by
     * app.install2.DeeplinkReadyCheck). GUESS: no constructor parameter or caller supplies either,
     * so there is no deeplink and the check does not wait.
     */
    public final String deeplink = null;
    public final boolean enabled = false;

    /** The configured start time ({@link #startTime}), under the name the event job orders its events by. */
    public final long timeMillis;

    /** The configured start time ({@link #startTime}), under the name the attribution job sends and logs it by (the install job uses startTime there). */
    public final long delay;

    /** {@link #listenerConfig}, the task system, under the name the attribution job posts its result by. */
    public final TaskSystem taskSystem;

    /** {@link #context} under the name the session dispatch task schedules uploads with. */
    public final Context value;

    public AppConfig(long startTime, Context context, String appKey, String sdkKey, TaskSystem listenerConfig, String packageName, String versionName, boolean debugMode, String userAgent, AppInfo initParams) {
        this.startTime = startTime;
        this.timeMillis = startTime;
        this.delay = startTime;
        this.taskSystem = listenerConfig;
        this.context = context;
        this.value = context;
        this.appKey = appKey;
        this.sdkKey = sdkKey;
        // No constructor parameter sets deviceId, so every instance carries null here, and
        // AppTracker passes that null on to the event store.
        this.deviceId = null;
        this.listenerConfig = listenerConfig;
        this.packageName = packageName;
        this.versionName = versionName;
        this.debugMode = debugMode;
        this.userAgent = userAgent;
        this.initParams = initParams;
    }

    public final Context getContext() {
        return this.context;
    }
}
