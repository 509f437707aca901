package app.animation;

/** Maps an animation's elapsed fraction (0..1) to its eased fraction. */
public interface Easing {
    float ease(float fraction);
}
