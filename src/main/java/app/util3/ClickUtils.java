package app.util3;

import android.view.View;

import app.tasks.ViewTaskRunnable;
import kotlin.jvm.functions.Function1;

public final class ClickUtils {
    /**
     * Uses the same 600 ms window as DisableAfterClickListener.
     */
    public static void disableClickBriefly(View view) {
        disableClickFor(600L, view);
    }

    /** {@link #setThrottledClickListener} under the name the room chat button calls. */
    public static void throttleClick(View view, Function1 action) {
        setThrottledClickListener(view, action);
    }

    /** {@link #setThrottledClickListener} under the name the game tab calls. */
    public static void setThrottleClick(View view, Function1 action) {
        setThrottledClickListener(view, action);
    }

    /**
     * A null view is ignored. Clicks are limited to one per 800 ms, shared across all throttled
     * listeners.
     */
    public static void setThrottledClickListener(View view, Function1<? super View, kotlin.Unit> action) {
        if (view != null) {
            ActionClickListener listener = new ActionClickListener(800L, action);
            view.setOnClickListener(listener);
        }
    }

    /** {@link #setThrottledClickListener} under the name the common dialog and the gift dialog call. */
    public static void onClick(View view, Function1<? super View, kotlin.Unit> action) {
        setThrottledClickListener(view, action);
    }

    /** {@link #setThrottledClickListener} under the name the live call controller's invite dialog calls. */
    public static void setOnClick(View view, Function1<? super View, kotlin.Unit> action) {
        setThrottledClickListener(view, action);
    }

    /** {@link #setThrottledClickListener} under the name the bag's more-menu calls. */
    public static void setOnClickListenerV2(View view, Function1 action) {
        setThrottledClickListener(view, action);
    }

    /** {@link #setThrottledClickListener} under the name the music list's dialog calls. */
    public static void setThrottledClick(View view, Function1 action) {
        setThrottledClickListener(view, action);
    }

    /** {@link #setThrottledClickListener} under the name the me page calls. */
    public static void onThrottledClick(View view, Function1 action) {
        setThrottledClickListener(view, action);
    }

    /**
     * view must not be null. The delayed task runs through the view's own queue after durationMs.
     */
    /** {@link #disableClickFor} under the name the login page calls. */
    public static void lock(long durationMs, View view) {
        disableClickFor(durationMs, view);
    }

    public static final void disableClickFor(long durationMs, View view) {
        view.setClickable(false);

        ViewTaskRunnable task = new ViewTaskRunnable(view, 3);
        view.postDelayed(task, durationMs);
    }
}
