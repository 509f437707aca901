/*
 * Shared constants giving unbounded lower and upper limits for vectors of one to four components,
 * each component set to negative or positive infinity. Also holds a factory for a SpringAnimation
 * with preset parameters.
 */
package app.animation;

public final class SpringPresets {
    public static final Vector1 MAX_1 = new Vector1(Float.POSITIVE_INFINITY);
    public static final Vector1 MIN_1 = new Vector1(Float.NEGATIVE_INFINITY);
    public static final Vector2 MAX_2 = new Vector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final Vector2 MIN_2 = new Vector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final Vector3 MAX_3 = new Vector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final Vector3 MIN_3 = new Vector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final Vector4 MAX_4 = new Vector4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final Vector4 MIN_4 = new Vector4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    /**
     * Builds a spring starting at startValue with the default stiffness from SpringConstants, and
     * the fixed values 0.01f and 8 for its remaining parameters.
     */
    public static SpringAnimation createSpring(float startValue) {
        return new SpringAnimation(
                startValue,
                SpringConstants.DEFAULT_STIFFNESS,
                Float.valueOf(0.01f),
                8
        );
    }
}
