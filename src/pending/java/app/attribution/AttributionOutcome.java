package app.attribution;

import app.json3.JsonValue;
import net.rentarex.RetryTiming;

/**
 * Outcome of an attribution request with retry timing. getData may throw on failure.
 */
public interface AttributionOutcome
        extends RetryTiming {
    public JsonValue getData();
}
