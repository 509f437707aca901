/*
 * Builds the badge in code as a red rounded background with white 10sp centred text. Its minimum
 * size of 18dp square, together with a 9dp corner radius, makes a one-digit count a circle and
 * longer text a pill. setData sets both the text and the visibility.
 */
package chat.beltevik.videocall.lib_commons.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A red badge with a count. A count of 0 or less hides it; counts above 99 show as "99+".
 */
public class RedDotView extends AppCompatTextView {
    private static final int MAX_SHOWN = 99;

    public RedDotView(Context context) {
        this(context, null);
    }

    public RedDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FF3B30"));
        // Half the 18dp minimum height, so the ends are fully round at the smallest size.
        background.setCornerRadius(9 * density);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (18 * density));
        setMinHeight((int) (18 * density));
        int padding = (int) (4 * density);
        // Only side padding is set, because the height comes from the minimum height.
        setPadding(padding, 0, padding, 0);
        // Without the font's extra padding, the small text sits centred in the 18dp height.
        setIncludeFontPadding(false);
    }

    /** Shows [count] in the badge, or hides it for 0 or less. */
    public void setData(int count) {
        if (count <= 0) {
            setVisibility(View.GONE);
            return;
        }
        // For example, 150 shows "99+" and 42 shows "42".
        setText(count > MAX_SHOWN ? MAX_SHOWN + "+" : String.valueOf(count));
        setVisibility(View.VISIBLE);
    }
}
