package app.animation;

/**
 * How one float component moves from start to end over play time (Compose's FloatAnimationSpec
 * under the names this package's animations use). Times are in nanoseconds.
 */
public interface Interpolator2 {
    /** Play time at which the component has reached its end. */
    long endTimeMicros(float start, float end, float initialVelocity);

    /** The vector animation that runs this interpolator on every component. */
    Animation2 createEvaluator(AnimationParams params);

    float velocityAt(float start, float end, float initialVelocity, long timeMicros);

    float valueAt(float start, float end, float initialVelocity, long timeMicros);

    /** Velocity at the end time. */
    float finalVelocity(float start, float end, float initialVelocity);
}
