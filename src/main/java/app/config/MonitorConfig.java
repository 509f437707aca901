package app.config;

/**
 * The level of the main-thread monitoring (stack samples and the activity-thread handler hook):
 * below 1 the hook only hands messages on and no sample is merged.
 */
public final class MonitorConfig {
    public static int level;

    private MonitorConfig() {
    }
}
