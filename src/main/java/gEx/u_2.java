package gEx;

import app.svg.SvgLifecycle;

/**
 * The SVGA player's animation callback under the short names some callers implement: n when the
 * animation has finished, gh on each repeat, ha on each step, and onPause. It is the player's
 * SvgLifecycle (onDestroy when finished, onResume on each repeat), so an SVGAImageView takes it as
 * its callback.
 */
public interface u_2 extends SvgLifecycle {
    void gh();

    void ha();

    void n();

    @Override
    default void onResume() {
        gh();
    }

    @Override
    default void onStop() {
        ha();
    }

    @Override
    default void onDestroy() {
        n();
    }
}
