/*
 * Forwards a drawable's callback events: each invalidation goes to the owning DrawablePainter, and
 * animation frames are posted to, or removed from, the shared main-thread Handler in
 * DrawableKt.mainHandler.
 */
package app.image.compose;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableCallbackAdapter implements Drawable.Callback {
    public final DrawablePainter owner;

    public DrawableCallbackAdapter(DrawablePainter owner) {
        this.owner = owner;
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // The painter bumps its draw tick and takes the drawable's new intrinsic size.
        this.owner.onDrawableInvalidated();
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long timeInMillis) {
        // postAtTime expects uptime milliseconds, the same time base Drawable passes in
        // timeInMillis.
        DrawableKt.mainHandler.getValue().postAtTime(runnable, timeInMillis);
    }

    @Override
    public void unscheduleDrawable(Drawable d, Runnable what) {
        // removeCallbacks drops every pending post of this runnable on that handler, whichever
        // drawable scheduled it.
        DrawableKt.mainHandler.getValue().removeCallbacks(what);
    }
}
