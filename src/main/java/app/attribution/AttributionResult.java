/*
 * Immutable outcome of one attribution attempt: a success flag, retry permission and delay,
 * timing, and the request and response JSON. It answers RetryTiming from its timing fields, giving
 * the start time as the max delay and the duration as the min delay.
 */
package app.attribution;

import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;
import app.json3.JsonValue;
import app.text.AppUtils;
import net.rentarex.RetryTiming;

public final class AttributionResult implements AttributionOutcome, RetryTiming {
    public final long startMillis;
    public final JsonValue responseData;
    public final JsonObject2 requestParams;
    public final long retryDelayMillis;
    public final boolean retryable;
    public final long durationMillis;
    public final boolean hasData;
    public final JsonObject2 responseExtras;

    public AttributionResult(boolean hasData, boolean retryable, long retryDelayMillis, long startMillis, long durationMillis, JsonObjectWrapper requestParams, JsonValue responseData, JsonObject2 responseExtras) {
        this.hasData = hasData;
        this.retryable = retryable;
        this.retryDelayMillis = retryDelayMillis;
        this.startMillis = startMillis;
        this.durationMillis = durationMillis;
        this.requestParams = requestParams;
        this.responseData = responseData;
        this.responseExtras = responseExtras;
    }

    @Override
    public final long getMaxDelayMillis() {
        return this.startMillis;
    }

    @Override
    public final JsonValue getData() {
        // Only results built with hasData true expose responseData; failures throw
        // IllegalStateException instead of returning their empty placeholder.
        if (this.hasData) {
            return this.responseData;
        }
        throw new IllegalStateException(AppUtils.stripNoiseChars("Dat$a n%ot &acc'ess(ibl)e o*n f+ail,ure-."));
    }

    @Override
    public final long getMinDelayMillis() {
        return this.durationMillis;
    }
}
