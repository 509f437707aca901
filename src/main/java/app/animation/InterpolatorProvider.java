package app.animation;

/** One interpolator per vector component (Compose's per-dimension Animations of a vectorized spec). */
public interface InterpolatorProvider {
    Interpolator2 get(int dimension);
}
