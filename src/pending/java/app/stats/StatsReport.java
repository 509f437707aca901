package app.stats;

import app.text.AppUtils;

import java.util.Map;

public abstract class StatsReport {

    public abstract String getTitle();

    public abstract Map<String, String> getAttributes();

    @Override
    public String toString() {
        // A null title or map prints as "null" rather than throwing.
        return getTitle() + AppUtils.stripNoiseChars(" ->$ ") + getAttributes();
    }
}
