package app.settings;

import app.json3.JsonArray2;
import app.json3.JsonArrayWrapper;

import java.util.ArrayList;
import java.util.List;

public final class ScheduleConfig {

    public final double timeoutSeconds;
    public final double jitter;
    public final UriSet uris;
    public final JsonArray2 durations;
    /**
     * {@link #timeoutSeconds} (networking.tracking_wait) under the name the delay job waits for the
     * identity link queue by (GUESS: of the two networking seconds it is the wait, the other is the
     * spacing of requests).
     */
    public final double timing;
    /** {@link #jitter} (networking.seconds_per_request) under the name the profile manager sets the request spacing by. */
    public final double interval;
    /** {@link #uris} under the name the profile manager hands the data point URLs to DataPointType.applyConfig by. */
    public final UriSet typeConfig;

    /**
     * Durations start with no entries, so getIntervalsMillis falls back to its fixed schedule.
     */
    public ScheduleConfig() {
        this.timeoutSeconds = 10.0;
        this.jitter = 0.0;
        this.uris = new UriSet();
        this.durations = JsonArrayWrapper.empty();
        this.timing = this.timeoutSeconds;
        this.interval = this.jitter;
        this.typeConfig = this.uris;
    }

    public ScheduleConfig(double timeoutSeconds, double jitter, UriSet uris, JsonArray2 durations) {
        this.timeoutSeconds = timeoutSeconds;
        this.jitter = jitter;
        this.uris = uris;
        this.durations = durations;
        this.timing = timeoutSeconds;
        this.interval = jitter;
        this.typeConfig = uris;
    }

    /** {@link #getIntervalsMillis} under the name the install job passes the retry waits by. */
    public final long[] getValues() {
        return getIntervalsMillis();
    }

    // Configured durations in seconds, converted to milliseconds; falls back to a default schedule.
    public final long[] getIntervalsMillis() {
        double[] source;

        // Null entries are dropped and later positions shift up. For example, [5, null, 20] gives
        // 5000 and 20000 ms.
        List<Double> filtered = new ArrayList<>();
        for (int i = 0; i < this.durations.length(); i++) {
            Double value = this.durations.getDouble(i);
            if (value != null) {
                filtered.add(value);
            }
        }
        // With no usable entries, the schedule is 7, 30, 300 and 1800 seconds.
        if (filtered.isEmpty()) {
            source = new double[]{ 7, 30, 300, 1800 };
        } else {
            source = new double[filtered.size()];
            for (int i = 0; i < source.length; i++) {
                Double v = filtered.get(i);
                source[i] = v != null ? v : 0;
            }
        }

        long[] millis = new long[source.length];
        for (int i = 0; i < millis.length; i++) {
            // Rounds to the nearest millisecond. For example, 2.5 s becomes 2500 and 0.0004 s
            // becomes 0.
            millis[i] = Math.round(source[i] * 1000.0);
        }
        return millis;
    }
}
