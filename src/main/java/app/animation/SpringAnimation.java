package app.animation;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;

/**
 * A float value animated by Compose's Animatable (served by androidx.compose.animation-core), as
 * SpringPresets.createSpring builds it: start value, converter, visibility threshold, and the mask
 * of Kotlin defaults the caller left out (8: the label, which stays Animatable's own).
 */
public final class SpringAnimation {
    public final Animatable<Float, AnimationVector1D> animatable;

    public SpringAnimation(float startValue, TwoWayConverter<Float, AnimationVector1D> converter, Float visibilityThreshold, int defaultsMask) {
        // Mask 8 leaves the label out: it is then Compose's default label for an Animatable.
        this.animatable = new Animatable<>(startValue, converter, visibilityThreshold, "Animatable");
    }

    /** The current value. */
    public float getValue() {
        return animatable.getValue();
    }
}
