package app.events3;

import android.content.Context;

import app.analytics6.TrackingFilter;
import app.attribution.AttributionResult;
import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;

/**
 * A queued tracker payload (install, event or session data point): what is stored, whether the
 * current filter lets it go out, its upload scheduling, its identity snapshot and device data, and
 * the attribution query run for it.
 */
public interface PayloadSource {
    JsonObjectWrapper getStorage();

    boolean isEligible(TrackingFilter filter);

    void scheduleUpload(Context appContext, TrackingFilter filter);

    JsonObject2 getSnapshot();

    JsonObject2 getData();

    AttributionResult queryEvents(Context context, int opName, long[] backoffDelays);

    /** A payload read back from its stored form ({@link EventRequest#fromBundle}), as the send loop reads the queue's head. */
    static PayloadSource fromJson(JsonObject2 stored) {
        return EventRequest.fromBundle(stored);
    }
}
