/*
 * Generic animation contract over Vector5 values: end time, finished state, per-time value and
 * velocity, and initial state creation.
 */
package app.animation;

public interface Animation2<V extends Vector5> {
    long getEndTime(V initialValue, V initialVelocity, V targetValue);

    boolean isFinished();

    V valueAt(long playTimeNanos, V initialValue, V initialVelocity, V targetValue);

    V velocityAt(long playTimeNanos, V initialValue, V initialVelocity, V targetValue);

    V createInitialState(V initialValue, V initialVelocity, V targetValue);
}
