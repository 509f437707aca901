/*
 * Base for named statistics events, whose string form is the event name, a separator, then the
 * parameter map's own toString.
 */
package app.stats;

import app.text.AppUtils;

import java.util.Map;

public abstract class StatsReport {

    public abstract String eventName();

    public abstract Map<String, String> params();

    @Override
    public String toString() {
        return eventName() + AppUtils.stripNoiseChars(" ->$ ") + params();
    }
}
