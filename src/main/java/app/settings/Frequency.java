/*
 * Immutable settings of a flag, a count, a weight and an hours value, with getters for the count
 * and for that value in milliseconds.
 */
package app.settings;

import util.AudioMixingHelper;

public final class Frequency {

    public final boolean enabled;
    public final int count;
    public final double weight;
    public final double hours;

    public Frequency() {
        this.enabled = true;
        this.count = 1;
        this.weight = 1.0;
        this.hours = 10.0;
    }

    /**
     * The parameter order (weight, count, flag, hours) differs from the field order.
     */
    public Frequency(double weight, int count, boolean enabled, double hours) {
        this.enabled = enabled;
        this.count = count;
        this.weight = weight;
        this.hours = hours;
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * Passes the hours field to the seconds-to-milliseconds helper as it stands, so the stored
     * number is converted as a count of seconds.
     */
    public final long getDurationMillis() {
        return AudioMixingHelper.secondsToMillis(this.hours);
    }
}
