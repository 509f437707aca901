package app.hooks.anim.events;

import android.util.Log;

/**
 * Hooks of the animator's end and cancel (app.ui.animation.AnimatorAwait calls them after it resumes
 * the waiting coroutine): each call is logged at debug level, as hooks.Hook logs its runs.
 */
public final class AnimatorEventHooks {
    private static final String TAG = "AnimatorEventHooks";

    private AnimatorEventHooks() {
    }

    public static void afterCancel(float fraction, String label, float scale, long first, long second) {
        Log.d(TAG, "afterCancel");
    }

    public static void afterEnd(double fraction, float scale, boolean ended, long token) {
        Log.d(TAG, "afterEnd");
    }
}
