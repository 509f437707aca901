/*
 * Paints a Drawable into a Compose draw scope by resizing the drawable's bounds to the scope's
 * size on each draw and drawing it onto the scope's native Android canvas. The constructor seeds
 * the bounds from the intrinsic size and copies the drawable's padding into the inherited padding
 * Rect. Alpha, colour filter and layout direction are set directly on the drawable, so they stay
 * in effect for all later draws until changed.
 */
package app.image.compose;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import drawscope.DrawScope;

import geometry.Size;

import graphics.CanvasHolder;
import graphics.ColorFilterWrapper;
import graphics.DrawCanvas;
import graphics.NativeCanvas;

import androidx.compose.ui.unit.LayoutDirection;

import mathutil.MathUtil;

import app.camera.impl.AppLogger;

import unnamed.ChatHelperUtils;

import kotlin.NoWhenBranchMatchedException;

public final class NinePatchPainter extends PaddedPainter {
    public final Drawable drawable;

    public NinePatchPainter(Drawable drawable) {
        this.drawable = drawable;
        // A negative intrinsic dimension (-1 means the drawable has none) leaves the bounds
        // untouched; draw sets them in any case.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        // getPadding fills the Rect in place; a drawable without padding sets all four sides to
        // zero.
        drawable.getPadding(this.padding);
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        // Compose alpha in 0..1 maps to the drawable's 0..255: 0.4 gives 102, and 1.2 gives 306,
        // which the clamp cuts to 255.
        drawable.setAlpha(MathUtil.clamp(ChatHelperUtils.roundFloatToInt(alpha * 255), 0, 255));
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        // A fixed constant rather than the drawable's own size; toString reports the drawable's
        // intrinsic size separately.
        return 9205357640488583168L;
    }

    @Override
    public final void draw(DrawScope drawScope) {

        DrawCanvas up = drawScope.getDrawContext().getCanvas();
        // Bounds are whole pixels, so a 100.6 x 50.4 scope draws the drawable at 101 x 50.
        int round = ChatHelperUtils.roundFloatToInt(Size.getWidth(drawScope.getSize()));
        int round2 = ChatHelperUtils.roundFloatToInt(Size.getHeight(drawScope.getSize()));
        drawable.setBounds(0, 0, round, round2);
        try {
            // save and restore in try/finally keep any canvas state the drawable changes from
            // reaching later drawing, even if draw throws.
            up.save();
            Canvas sharedCanvas = CanvasHolder.canvas;
            // The cast requires the scope's canvas to be a NativeCanvas; any other DrawCanvas
            // throws ClassCastException.
            drawable.draw(((NativeCanvas) up).canvas);
        }
        finally {
            up.restore();
        }

    }

    @Override
    public final boolean applyLayoutDirection(LayoutDirection xm) {
        boolean z = false;
        switch (xm) {
            case Rtl:
                z = true;
                break;
            case Ltr: break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Returns the drawable's own answer, which is true when the direction change causes a
        // visible change.
        return drawable.setLayoutDirection(z ? android.view.View.LAYOUT_DIRECTION_RTL : android.view.View.LAYOUT_DIRECTION_LTR);
    }

    @Override
    public final boolean applyColorFilter(ColorFilterWrapper filter) {
        // A null filter clears any filter set earlier.
        drawable.setColorFilter(filter != null ? filter.nativeFilter : null);
        return true;
    }


    @Override
    public String toString() {
        int hashCode = this.hashCode();
        Drawable snapshot = this.drawable;
        String str = Size.formatSize(DrawableKt.intrinsicSize(snapshot));

        return AppLogger.appendField(new StringBuilder("NinePatchPainter@").append(hashCode).append("(drawable=").append(snapshot)
                .append(", size="), str, ")");
    }

}
