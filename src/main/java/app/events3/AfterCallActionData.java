/*
 * Contract for an after-call action's data: querying attribution results, exposing its JSON
 * snapshot, storage and data, checking eligibility against a tracking filter, and scheduling its
 * upload.
 */
package app.events3;

import android.content.Context;

import app.analytics6.TrackingFilter;
import app.attribution.AttributionResult;
import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;

public interface AfterCallActionData {
    AttributionResult queryEvents(Context context, int index, long[] values);
    JsonObject2 getSnapshot();
    JsonObjectWrapper getStorage();
    JsonObject2 getData();
    boolean isEligible(TrackingFilter trackingFilter);
    void scheduleUpload(Context context, TrackingFilter trackingFilter);
}
