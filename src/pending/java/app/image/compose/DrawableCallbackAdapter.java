package app.image.compose;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.compose.runtime.J5;
import androidx.compose.runtime.afW_2;
import androidx.compose.runtime.aiN;

import geometry.Size;

/**
 * Forwards drawable callbacks to the owning DrawablePainter and the main handler.
 */
public final class DrawableCallbackAdapter implements Drawable.Callback {
    public final DrawablePainter owner;

    public DrawableCallbackAdapter(DrawablePainter owner) {
        this.owner = owner;
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        DrawablePainter painter = this.owner;
        int tick = ((afW_2) painter.invalidateTick).aM() + 1;
        ((afW_2) painter.invalidateTick).cY(tick);
        long intrinsicSize = DrawableKt.intrinsicSize(painter.drawable);
        J5 sizeState = painter.sizeState;
        if (!Size.equalsPacked(intrinsicSize, ((Size) ((aiN) sizeState).getValue()).packedValue)) {
            Size newSize = new Size(intrinsicSize);
            ((aiN) sizeState).setValue(newSize);
        }
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long timeInMillis) {
        ((Handler) DrawableKt.mainHandler.getValue()).postAtTime(runnable, timeInMillis);
    }

    @Override
    public void unscheduleDrawable(Drawable d, Runnable what) {
        ((Handler) DrawableKt.mainHandler.getValue()).removeCallbacks(what);
    }
}
