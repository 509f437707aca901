/*
 * Holds mutable tracing switches plus interval and count values; the nested defaults class repeats
 * the 700 ms and 5 starting values.
 */
package app.feedback2;

public final class TraceConfig {

    public boolean autoStart = true;

    public boolean enabled;

    public boolean deferred;

    public long intervalMs = 700;

    public int maxCount = 5;

    public static final class TraceDefaults {
        public final long intervalMs;
        public final int maxCount;

        public TraceDefaults() {
            intervalMs = 700L;
            maxCount = 5;
        }
    }
}
