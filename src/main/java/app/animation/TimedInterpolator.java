/*
 * Time-based interpolator that starts after a delay, runs for a fixed duration and eases from
 * start to end through an Easing curve. Times are kept in microseconds and converted from whole
 * seconds in the constructor. Velocity comes from differencing two values, and the final velocity
 * is taken at delay plus duration.
 */
package app.animation;

public final class TimedInterpolator implements Interpolator2 {

    public final long durationMicros;
    public final long delayMicros;
    public final Easing curve;
    public final int durationSeconds;

    public TimedInterpolator(int durationSeconds, int delaySeconds, Easing curve) {
        this.durationSeconds = durationSeconds;
        this.curve = curve;
        // The long literal makes the product a long, so large second counts do not overflow int; 2
        // s becomes 2,000,000 µs.
        this.durationMicros = durationSeconds * 1000000L;
        this.delayMicros = delaySeconds * 1000000L;
    }

    @Override
    public long endTimeMicros(float start, float end, float initialVelocity) {
        return delayMicros + durationMicros;
    }

    @Override
    public Animation2 createEvaluator(AnimationParams params) {
        return new SpringEvaluator(this);
    }

    @Override
    public float velocityAt(float start, float end, float initialVelocity, long timeMicros) {
        long elapsed = timeMicros - delayMicros;
        if (elapsed < 0L) elapsed = 0L;
        long clamped = elapsed;
        if (elapsed > durationMicros) clamped = durationMicros;
        if (clamped == 0L) return initialVelocity;
        // Difference between the value at clamped and one million microseconds earlier, scaled by
        // 1000; valueAt clamps a negative earlier time to the start.
        float prev = valueAt(start, end, initialVelocity, clamped - 1000000L);
        float curr = valueAt(start, end, initialVelocity, clamped);
        return (curr - prev) * 1000.f;
    }

    @Override
    public float valueAt(float start, float end, float initialVelocity, long timeMicros) {
        long elapsed = timeMicros - delayMicros;
        if (elapsed < 0L) elapsed = 0L;
        long clamped = elapsed;
        if (elapsed > durationMicros) clamped = durationMicros;
        // Example: delay 1 s, duration 2 s, time 2,000,000 µs gives elapsed 1,000,000 and progress
        // 0.5. A zero duration gives progress 1, which avoids dividing by zero.
        float progress = (durationSeconds == 0) ? 1.f : (float) clamped / (float) durationMicros;
        float eased = curve.ease(progress);
        return (start * (1 - eased)) + (end * eased);
    }

    @Override
    public float finalVelocity(float start, float end, float initialVelocity) {
        long endTime = endTimeMicros(start, end, initialVelocity);
        return velocityAt(start, end, initialVelocity, endTime);
    }
}
