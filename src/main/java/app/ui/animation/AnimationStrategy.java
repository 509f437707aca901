package app.ui.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Builds the animators that move a view out and in.
 */
public interface AnimationStrategy {
    ViewPropertyAnimator fadeOut(long duration, View itemView);

    ViewPropertyAnimator fadeIn(long duration, View itemView);

    /**
     * A single shared SlideFadeAnimator serves as the default strategy.
     */
    final class Defaults {
        public static final SlideFadeAnimator defaultInstance = new SlideFadeAnimator();
    }
}
