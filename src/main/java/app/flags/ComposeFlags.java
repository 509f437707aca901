package app.flags;

import app.click.ClickUtils;

/**
 * The camera view's click guard under the name its action click (app.click.CameraActionClickListener)
 * asks before going on: a click too soon after the last one let through (ClickUtils.isFastClick;
 * GUESS: the same guard the picture-preview and video-player starters use).
 */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static boolean isEnabled() {
        return ClickUtils.isFastClick();
    }
}
