/*
 * Sizes a SurfaceView to keep the width-to-height ratio in aspectRatio by enlarging one side past
 * the size the parent offers, and never shrinking either side for a positive ratio. A ratio of
 * zero keeps the offered size unchanged.
 */
package chat.beltevik.videocall.internal.widget;

import app.view.ListLoopHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;

import unnamed.ChatHelperUtils;

public final class AutoFitSurfaceView extends SurfaceView {
    /**
     * Zero, the default, turns fitting off; callers set it and the next measure pass applies it.
     */
    public float aspectRatio;

    public AutoFitSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int size = MeasureSpec.getSize(i);
        int size2 = MeasureSpec.getSize(i2);
        float f = this.aspectRatio;
        if (f == 0.0f) {
            setMeasuredDimension(size, size2);
            return;
        }
        // Use the inverse ratio when the view is not wider than it is tall
        if (size <= size2) {
            f = 1.0f / f;
        }
        float f2 = (float) size;
        float f3 = (float) size2 * f;
        // The side that falls short is the one grown. For example, 1080x1920 with ratio 0.75 gives
        // f = 1.333 and a height times f of 2560, so the width becomes 2560 and the height stays
        // 1920.
        if (f2 < f3) {
            size = ChatHelperUtils.roundToInt(f3);
        } else {
            size2 = ChatHelperUtils.roundToInt(f2 / f);
        }
        Log.d("AutoFitSurfaceView", ListLoopHelper.appendPair("Mea$sur%ed &dim'ens(ion)s s*et:+ ", new StringBuilder(), size, " x ", size2));
        setMeasuredDimension(size, size2);
    }
}
