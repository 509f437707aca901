package app.attribution;

import app.json3.JsonValue;
import net.rentarex.RetryTiming;

/**
 * Outcome of an attribution request with retry timing. getData may throw on failure.
 */
public interface AttributionOutcome
        extends RetryTiming {
    public JsonValue getData();

    /** The request's network duration: getMinDelayMillis, which AttributionResult answers with its durationMillis. */
    default long getDurationMillis() {
        return getMinDelayMillis();
    }

    /** When the request started: getMaxDelayMillis, which AttributionResult answers with its startMillis. */
    default long getTimeMillis() {
        return getMaxDelayMillis();
    }
}
