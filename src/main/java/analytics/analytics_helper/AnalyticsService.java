package analytics.analytics_helper;

import app.analytics.EventLogger;
import analytics.sender.ShowOptions;

/**
 * The event sender under the name the anchor's online-status notification service reports its
 * bar events by (shown, closed): hands the event to the app's sender as every report does.
 */
public final class AnalyticsService {
    private AnalyticsService() {
    }

    public static void reportEvent(EventLogger event, boolean logAnalytics, int configFlags) {
        ShowOptions.invokeWithDefaults(event, logAnalytics, configFlags);
    }
}
