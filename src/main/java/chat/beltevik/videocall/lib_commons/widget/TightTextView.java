/*
 * Measures text as usual, then, when the first line is ellipsized, narrows the view to that line's
 * drawn width plus start and end padding so no empty space trails the ellipsis.
 */
package chat.beltevik.videocall.lib_commons.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

public final class TightTextView extends TextViewWrapper {
    public TightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        boolean ellipsed = getLayout() != null && getLayout().getEllipsisCount(0) > 0;
        if (ellipsed) {
            int width = (int) getLayout().getLineWidth(0);
            int paddingStart = getPaddingStart();
            int paddingEnd = getPaddingEnd();
            width = width + paddingStart + paddingEnd;
            int measuredWidth = getMeasuredWidth();
            // Example: measured width 300, line width 250 and padding 8 and 8 give 266, so the
            // width becomes 266; the view is never widened.
            if (width < measuredWidth) setMeasuredDimension(width, getMeasuredHeight());
        }
    }
}
