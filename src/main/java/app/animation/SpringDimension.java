package app.animation;

import androidx.compose.animation.core.FloatSpringSpec;

/**
 * A spring on one vector component: hands on to Compose's FloatSpringSpec (served by
 * androidx.compose.animation-core) with the same damping ratio, stiffness and visibility threshold.
 */
public final class SpringDimension implements Interpolator2 {
    public final FloatSpringSpec spec;

    public SpringDimension(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.spec = new FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold);
    }

    @Override
    public long endTimeMicros(float start, float end, float initialVelocity) {
        return spec.getDurationNanos(start, end, initialVelocity);
    }

    @Override
    public Animation2 createEvaluator(AnimationParams params) {
        return new SpringEvaluator(this);
    }

    @Override
    public float velocityAt(float start, float end, float initialVelocity, long timeMicros) {
        return spec.getVelocityFromNanos(timeMicros, start, end, initialVelocity);
    }

    @Override
    public float valueAt(float start, float end, float initialVelocity, long timeMicros) {
        return spec.getValueFromNanos(timeMicros, start, end, initialVelocity);
    }

    @Override
    public float finalVelocity(float start, float end, float initialVelocity) {
        return spec.getEndVelocity(start, end, initialVelocity);
    }
}
