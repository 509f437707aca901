/*
 * An item decoration that keeps EdgeSpacingDecoration's spacing, built from dp values of 10 and
 * 16, and can also draw a thin divider in the given colour under the list's first attached child.
 */
package app.gift.action;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.diagnostics.AppUtilsKt;

import pager.EdgeSpacingDecoration;

public final class GiftUiState extends EdgeSpacingDecoration {
    public final Paint dividerPaint;
    /**
     * Starts false; onDraw draws the divider only while this is true.
     */
    public boolean showDivider;

    public GiftUiState(int i) {
        super(AppUtilsKt.dpToPx(10), AppUtilsKt.dpToPx(16), 0, AppUtilsKt.dpToPx(10), AppUtilsKt.dpToPx(16), 1);
        Paint paint = new Paint();
        paint.setColor(i);
        this.dividerPaint = paint;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        float bottom;
        super.onDraw(canvas, recyclerView, state);
        if (this.showDivider) {
            // The line spans the list's width inside its padding, inset a further 16 dp at each
            // end.
            float paddingStart = recyclerView.getPaddingStart() + AppUtilsKt.dpFloatToPx(16.0f);
            float width = (recyclerView.getWidth() - recyclerView.getPaddingEnd()) - AppUtilsKt.dpFloatToPx(16.0f);
            View childAt = recyclerView.getChildAt(0);
            // With no attached child there is no edge to place the line under, so nothing is
            // drawn.
            if (childAt == null) {
                return;
            }
            int bottom2 = childAt.getBottom();
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            // The bottom margin is added only when the child carries RecyclerView layout params;
            // otherwise it counts as 0.
            RecyclerView.LayoutParams layoutParams2 = layoutParams instanceof RecyclerView.LayoutParams ? (RecyclerView.LayoutParams) layoutParams : null;
            bottom = bottom2 + (layoutParams2 != null ? layoutParams2.bottomMargin : 0);
            // The line starts 7.5 dp below the child's bottom edge plus its margin and is 0.5 dp
            // tall.
            float dpFloatToPx = AppUtilsKt.dpFloatToPx(7.5f) + bottom;
            canvas.drawRect(paddingStart, dpFloatToPx, width, AppUtilsKt.dpFloatToPx(0.5f) + dpFloatToPx, this.dividerPaint);
        }
    }
}
