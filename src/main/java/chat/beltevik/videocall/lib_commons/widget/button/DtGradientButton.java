/*
 * Styles a DtTextView as a centred button with a fixed background drawable and text colour.
 */
package chat.beltevik.videocall.lib_commons.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.text.DtTextView;

import util.DimensionUtil;

public final class DtGradientButton extends DtTextView {
    public DtGradientButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        setBackgroundResource(R.drawable.es6);
        setTextColor(context.getColor(R.color.fnn));
        setGravity(Gravity.CENTER);

        // The default padding of 32 dp horizontal and 16 dp vertical applies only when all four
        // paddings are zero. If even one side is set in the layout, every padding is kept as
        // given.
        if (getPaddingEnd() == 0 &&
                getPaddingStart() == 0 &&
                getPaddingTop() == 0 &&
                getPaddingBottom() == 0) {
            setPadding(
                    DimensionUtil.dpToPx(32),
                    DimensionUtil.dpToPx(16),
                    DimensionUtil.dpToPx(32),
                    DimensionUtil.dpToPx(16));
        }
    }
}
