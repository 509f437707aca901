package app.animation;

/**
 * What a vector animation is built for (Compose's TwoWayConverter slot of FloatAnimationSpec's
 * vectorize): the float interpolators run each component alike and read nothing from it, so it has
 * no members.
 */
public interface AnimationParams {
}
