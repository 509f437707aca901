package app.animation;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.internal.FloatCompanionObject;

/** The defaults SpringPresets builds a float animation with. */
public final class SpringConstants {
    /**
     * The second argument of SpringPresets.createSpring's animation: Compose's Float.VectorConverter,
     * what the served Animatable(Float, Float) hands its Animatable for a float value (the first
     * commit names it DEFAULT_STIFFNESS).
     */
    public static final TwoWayConverter<Float, AnimationVector1D> DEFAULT_STIFFNESS =
            VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private SpringConstants() {
    }
}
