/*
 * Contract for a filter that reports readiness and completion, and whether it accepts a given
 * timestamp.
 */
package app.codec.api;

import app.time.Timestamp;

public interface SampleFilter
{
    boolean isReady();
    
    boolean accepts(final Timestamp p0);
    
    boolean isDone();
}
