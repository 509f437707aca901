package app.analytics6;

import android.content.Context;
import app.events3.ConsentRecord;
import app.events3.ConsentState;
import app.events3.DataPointType;
import app.events3.TelemetrySnapshot;
import app.json3.JsonObject2;

import java.util.ArrayList;

/**
 * The tracker's data point filter as the profile manager, the payload sources and the tracker
 * jobs hold it: its stores, the privacy lists the profile's settings fill in, and the checks and
 * collection they run. EventTracker implements it.
 */
public interface TrackingFilter {
    DataPointSource getStore();

    ParameterSource getRegistry();

    ConsentState getListener();

    boolean isKeyAllowedInPhase(DataPointType phase, String key);

    String getSessionId();

    void setDebugMode(boolean enabled);

    boolean isPhaseAllowed(DataPointType phase);

    void setLabels(ArrayList palette);

    void setIgnoredKeys(ArrayList ignored);

    boolean isKeyAllowed(String key);

    boolean isDebugMode();

    boolean isNotIgnored(String key);

    void setBlockedKeys(ArrayList blocked);

    void setListener(ConsentRecord tracker);

    void setExcludedKeys(ArrayList paramKeys);

    void setRequiredKeys(ArrayList list);

    void setExcludedPhases(ArrayList list);

    void setSkipInstallKeys(ArrayList list);

    void setAllowList(ArrayList list, boolean allow);

    void setEnabled(boolean enabled);

    void applyFilters(Context context, TelemetrySnapshot phase, boolean addons, JsonObject2 result,
            JsonObject2 collected);
}
