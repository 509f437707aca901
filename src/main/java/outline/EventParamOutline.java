package outline;

import app.analytics.EventLogger;

/**
 * EventParams.putParams under the class name the filter popup fills its event by (Java can't
 * alias an import): two keys and their values put into the event.
 */
public final class EventParamOutline {
    private EventParamOutline() {
    }

    public static void putParams(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        analytics.params.EventParams.putParams(firstKey, logger, firstValue, secondKey, secondValue);
    }
}
