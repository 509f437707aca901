/*
 * Dims the whole view with one paint. While focusing is on and a focus rectangle is set, it cuts a
 * rounded hole at that rectangle so content beneath stays undimmed. Each setter stores its value
 * and calls invalidate so onDraw runs again with it. The hole is made in an offscreen layer: the
 * dim fill and a CLEAR-mode rounded rectangle are drawn into it, and restoring the layer
 * composites the result onto the canvas.
 */
package chat.beltevik.videocall.lib_commons.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

/**
 * 为被聚焦的控件呈现变暗效果
 */
public final class FocusDimView extends PackageImageLayoutInflaterWrapper.ViewWrapper {
    /**
     * 变暗的样式
     */
    public final Paint dimPaint;
    /**
     * Paint passed to saveLayer; it is applied when the offscreen layer is composited back.
     */
    public final Paint layerPaint;
    /**
     * Uses PorterDuff CLEAR, so whatever it draws erases pixels to transparent and its colour has
     * no effect. Anti-aliasing smooths the rounded corners.
     */
    public final Paint clearPaint;

    /**
     * 被聚焦的区域
     */
    public RectF focusRect;
    /**
     * 是否聚焦中的状态
     */
    public boolean focusing;
    /**
     * 聚焦范围的圆角
     */
    public float radiusDp = 12f;

    public FocusDimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusDimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        dimPaint = new Paint();
        dimPaint.setColor(context.getColor(R.color.ct7));

        layerPaint = new Paint();
        layerPaint.setColor(Color.WHITE);

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(context.getColor(R.color.fnn));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** 设置被聚焦的区域范围 */
    public final void setFocusRectF(RectF value) {
        focusRect = value;
        invalidate();
    }

    public final RectF getFocusRectF() {
        return focusRect;
    }

    public final void setFocusing(boolean value) {
        focusing = value;
        invalidate();
    }

    public final boolean getFocusing() {
        return focusing;
    }

    public final void setRadiusDp(float radiusDp) {
        this.radiusDp = radiusDp;
        invalidate();
    }

    public final float getRadiusDp() {
        return radiusDp;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Reading the field once into a local keeps the null check and the drawing on the same
        // rectangle.
        RectF focus = focusRect;

        if (focus != null && focusing) {
            // Drawing into a separate layer limits the CLEAR erase to the dim fill just drawn
            // there. restoreToCount then blends the holed layer back using layerPaint.
            int save = canvas.saveLayer(
                    0f,
                    0f,
                    getWidth(),
                    getHeight(),
                    layerPaint);

            canvas.drawRect(
                    0f,
                    0f,
                    getWidth(),
                    getHeight(),
                    dimPaint);

            // radiusDp is converted to pixels by display density. For example, 12 dp at density
            // 3.0 gives a 36 px radius on both axes.
            canvas.drawRoundRect(
                    focus,
                    radiusDp * getContext().getResources().getDisplayMetrics().density,
                    radiusDp * getContext().getResources().getDisplayMetrics().density,
                    clearPaint);

            canvas.restoreToCount(save);
        } else {
            canvas.drawRect(
                    0f,
                    0f,
                    getWidth(),
                    getHeight(),
                    dimPaint);
        }
    }
}
