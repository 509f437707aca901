/*
 * Lays out adapter-created item views as wrapped lines: a vertical container holds horizontal line
 * layouts, and each item goes on the current line if it fits or else starts a new one. setAdapter
 * builds one view per item and marks the view as not laid out. The next onLayout measures the
 * available width once and hands the items to the recursive layoutItems, and laidOut stops later
 * passes from rebuilding the lines.
 */
package chat.beltevik.videocall.internal.widget.autowrap;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import tasks.TaskRunnable;

import app.main.AttributeIds;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;

import app.adapter.ItemAdapter;
import app.adapter.InterestAdapter;

import java.util.ArrayList;

public class AutoWrapTabView extends LinearLayoutWrapper {
    public ItemAdapter adapter;
    public int itemCount;
    public final ArrayList itemViews;
    public boolean laidOut;
    public int lineSpacing;
    public final Context context;
    public int itemSpacing;

    public AutoWrapTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Places the item at index, then recurses on the next one, so the recursion depth equals the
     * item count. Each item is charged its unspecified measured width plus itemSpacing, even the
     * first, which gets no left margin. Example with 300px available and spacing 10: three 100px
     * items cost 110 each, leaving 190 and then 80, so the third starts a new line with 300 - 110
     * = 190 left.
     */
    public final void layoutItems(LinearLayoutWrapper lineWrapper, int index, int remainingWidth, int fullLineWidth) {
        if (index >= itemCount) {
            return;
        }
        View view = (View) itemViews.get(index);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        int remaining = view.getMeasuredWidth() + itemSpacing;
        if (remainingWidth >= remaining) {
            if (index == 0) {
                lineWrapper.addView(view);
            } else {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
                lp.leftMargin = itemSpacing;
                lineWrapper.addView(view, lp);
            }
            layoutItems(lineWrapper, index + 1, remainingWidth - remaining, fullLineWidth);
        } else {
            int spacing = lineSpacing;
            LinearLayoutWrapper wrapper = new LinearLayoutWrapper(context);
            // -2 is WRAP_CONTENT for both dimensions; lineSpacing goes above every line except the
            // first, whose top margin is 0.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2, 0.0F);
            lp.topMargin = spacing;
            wrapper.setLayoutParams(lp);
            addView(wrapper);
            wrapper.addView(view);
            layoutItems(wrapper, index + 1, fullLineWidth - remaining, fullLineWidth);
        }
    }

    public final void setAdapter(InterestAdapter interestAdapter, boolean force) {
        adapter = interestAdapter;
        if (interestAdapter == null) {
            return;
        }
        itemViews.clear();
        itemCount = adapter.getCount();
        for (int i = 0; i < itemCount; i++) {
            View created = adapter.createView(context);
            created.setTag(i);
            itemViews.add(created);
            adapter.bindView(i, created);
        }
        removeAllViews();
        laidOut = false;
        // With force, a task is posted to the view's message queue; otherwise a layout pass is
        // requested, which reaches onLayout with laidOut false.
        if (force) {
            post(new TaskRunnable(this, 2));
        } else {
            requestLayout();
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int start;

        super.onLayout(changed, l, t, r, b);
        if (!laidOut) {
            start = getPaddingStart();
            int end = getPaddingEnd();
            Rect rect = new Rect(l, t, r, b);
            // With no items nothing is added and laidOut stays false, so each layout pass checks
            // again.
            if (itemCount == 0) {
                return;
            }
            LinearLayoutWrapper lineWrapper = new LinearLayoutWrapper(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2, 0.0F);
            lp.topMargin = 0;
            lineWrapper.setLayoutParams(lp);
            addView(lineWrapper);
            int fullWidth = rect.width() - start - end;
            layoutItems(lineWrapper, 0, fullWidth, fullWidth);
            laidOut = true;
        }
    }

    /**
     * Any requested orientation is replaced by vertical so the lines stack; the constructor's
     * setOrientation(1) goes through this override too.
     */
    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(LinearLayout.VERTICAL);
    }

    public AutoWrapTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);
        this.context = context;
        if (attrs != null) {
            TypedArray typed = context.obtainStyledAttributes(attrs, AttributeIds.AutoWrapTabView);
            // Attribute index 0 is the gap between items and index 1 the gap between lines, both
            // in pixels with 0 as the default.
            itemSpacing = typed.getDimensionPixelSize(0, 0);
            lineSpacing = typed.getDimensionPixelSize(1, 0);
            typed.recycle();
        }
        itemViews = new ArrayList();
        setOrientation(1);
    }
}
