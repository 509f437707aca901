package app.animation;

/**
 * Runs one float interpolator on every component of a vector (Compose's VectorizedFloatAnimationSpec):
 * each component moves from its initial value to its target with its own initial velocity.
 */
public final class SpringEvaluator implements Animation2<Vector5> {
    public final Interpolator2 interpolator;

    public SpringEvaluator(Interpolator2 interpolator) {
        this.interpolator = interpolator;
    }

    /** The latest end time over the components. */
    @Override
    public long getEndTime(Vector5 initialValue, Vector5 initialVelocity, Vector5 targetValue) {
        long end = 0L;
        for (int i = 0; i < initialValue.getSize(); i++) {
            end = Math.max(end, interpolator.endTimeMicros(initialValue.getComponent(i), targetValue.getComponent(i), initialVelocity.getComponent(i)));
        }
        return end;
    }

    /**
     * GUESS: the evaluator keeps no play state, so it never reports itself finished; a caller
     * compares the play time with getEndTime (as Compose's finite float specs do).
     */
    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public Vector5 valueAt(long playTimeNanos, Vector5 initialValue, Vector5 initialVelocity, Vector5 targetValue) {
        float[] out = new float[initialValue.getSize()];
        for (int i = 0; i < out.length; i++) {
            out[i] = interpolator.valueAt(initialValue.getComponent(i), targetValue.getComponent(i), initialVelocity.getComponent(i), playTimeNanos);
        }
        return Vector5.of(out);
    }

    @Override
    public Vector5 velocityAt(long playTimeNanos, Vector5 initialValue, Vector5 initialVelocity, Vector5 targetValue) {
        float[] out = new float[initialValue.getSize()];
        for (int i = 0; i < out.length; i++) {
            out[i] = interpolator.velocityAt(initialValue.getComponent(i), targetValue.getComponent(i), initialVelocity.getComponent(i), playTimeNanos);
        }
        return Vector5.of(out);
    }

    /**
     * GUESS: the state this spec gives from the three vectors is the end velocity of each component
     * (the one other vector Compose's vectorized specs compute from them).
     */
    @Override
    public Vector5 createInitialState(Vector5 initialValue, Vector5 initialVelocity, Vector5 targetValue) {
        float[] out = new float[initialValue.getSize()];
        for (int i = 0; i < out.length; i++) {
            out[i] = interpolator.finalVelocity(initialValue.getComponent(i), targetValue.getComponent(i), initialVelocity.getComponent(i));
        }
        return Vector5.of(out);
    }
}
