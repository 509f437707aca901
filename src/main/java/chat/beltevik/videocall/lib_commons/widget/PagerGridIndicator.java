/*
 * Draws the row as white circles whose radius (3dp) and gap (6dp) are set once from the screen
 * density. setDotCount clamps the count, keeps the selection in range and asks for a new layout;
 * setSelectedIndex only redraws. onMeasure and onDraw compute the row width with the same formula,
 * so the drawn row fills exactly the width the view asked for, plus padding.
 */
package chat.beltevik.videocall.lib_commons.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page dots under a paged grid: {@link #dotCount} dots in a row, the selected one opaque and the
 * others faded. A single page shows no dots.
 */
public class PagerGridIndicator extends View {
    public int dotCount;
    private int selectedIndex;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotGap;

    public PagerGridIndicator(Context context) {
        this(context, null);
    }

    public PagerGridIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 3 * density;
        dotGap = 6 * density;
        paint.setColor(Color.WHITE);
    }

    public void setDotCount(int count) {
        // A negative count becomes 0; a selection past the end moves to the last dot, e.g.
        // selected 4 with count 3 becomes 2, and any count of 0 gives 0.
        dotCount = Math.max(count, 0);
        if (selectedIndex >= dotCount) {
            selectedIndex = Math.max(dotCount - 1, 0);
        }
        // The measured width depends on the count, so a redraw alone would leave the old size.
        requestLayout();
        invalidate();
    }

    public void setSelectedIndex(int index) {
        // No clamping here: an index outside 0 to dotCount - 1 leaves every dot faded.
        selectedIndex = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the radius is 6 px and the gap 12 px, so 4 dots need 4 * 12 + 3 * 12 = 84
        // px, and the height is 12 px.
        int width = dotCount > 0 ? (int) (dotCount * dotRadius * 2 + (dotCount - 1) * dotGap) : 0;
        int height = (int) (dotRadius * 2);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dotCount <= 1) {
            return;
        }
        float total = dotCount * dotRadius * 2 + (dotCount - 1) * dotGap;
        // x is the first dot's centre: with a width of 100 and a total of 84, it is (100 - 84) / 2
        // + 6 = 14.
        float x = (getWidth() - total) / 2f + dotRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < dotCount; i++) {
            paint.setAlpha(i == selectedIndex ? 255 : 90);
            canvas.drawCircle(x, y, dotRadius, paint);
            x += dotRadius * 2 + dotGap;
        }
    }
}
