/*
 * Wraps the getters and constructor of the platform BackEvent behind one shared instance, so
 * callers such as BackEventCompat read touch position, progress and swipe edge in one place.
 */
package app.runtime;

import android.window.BackEvent;

public final class BackEventHelper {
    /**
     * The single shared instance; no method keeps any state between calls.
     */
    public static final BackEventHelper INSTANCE = new BackEventHelper();

    public final float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }

    public final float getProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }

    public final BackEvent newBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }
}
