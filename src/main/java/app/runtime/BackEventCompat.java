/*
 * Copies the touch position, progress and swipe edge out of a platform back event into four public
 * final fields, reading each one through a shared helper instance, and builds a readable text form
 * of those four values.
 */
package app.runtime;

import android.window.BackEvent;

import ui.layout.CharAppender;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    /**
     * Each value is read through the helper rather than from the event directly, and the final
     * fields are set once here, so the object never changes after construction.
     */
    public BackEventCompat(BackEvent backEvent) {
        BackEventHelper backEventHelper = BackEventHelper.INSTANCE;
        float touchX = backEventHelper.getTouchX(backEvent);
        float touchY = backEventHelper.getTouchY(backEvent);
        float progress = backEventHelper.getProgress(backEvent);
        int swipeEdge = backEventHelper.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        // The helper is given the swipe edge and the closing brace to finish the text.
        return CharAppender.appendWithSuffix(sb, this.swipeEdge, '}');
    }
}
