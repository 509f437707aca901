/*
 * Reserves and paints a thin divider between RecyclerView items. getItemOffsets leaves dividerSize
 * pixels after every item except the last adapter item. onDraw then paints the divider drawable
 * into that gap for each visible child. The drawable comes either from the theme's listDivider
 * attribute or from a solid colour. startOffset and endOffset shorten the line, and showDivider
 * stops the painting while the gaps stay reserved.
 */
package app.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beltevik.lib.images.ImageUtils;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixels cut from the start of each line beyond the parent's left padding. The value is read
     * on every draw, so a change shows after the next redraw.
     */
    public int startOffset = 0;
    /**
     * Pixels cut from the end of each line, inside the parent's right padding.
     */
    public int endOffset = 0;
    /** Whether the dividers are drawn; the room's viewer list sets it from its last viewer's role. */
    public boolean showDivider = true;
    /**
     * 1 puts the gap and the line below each item. Both constructors set it to 1.
     */
    public final int orientation;
    /**
     * Thickness in pixels of both the reserved gap and the drawn line.
     */
    public final int dividerSize;
    public final Drawable divider;
    /**
     * Attribute list for obtainStyledAttributes; index 0 of the returned TypedArray is
     * listDivider.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * Constructs a new divider decoration.
     *
     * @param ctx context used to resolve the list divider attribute
     */
    public DividerDecoration(Context ctx) {
        this.dividerSize = 1;
        this.orientation = 1;
        // Resolved against the context's theme, so the divider follows the current theme's
        // listDivider.
        TypedArray a = ctx.obtainStyledAttributes(ATTRS);
        this.divider = ImageUtils.getDrawable(a, 0);
        // The drawable is fetched before recycle because a recycled TypedArray must not be read
        // again.
        a.recycle();
    }

    /**
     * A 1-pixel divider below each item, drawn in the given colour.
     *
     * @param color the divider's colour
     */
    public DividerDecoration(int color) {
        this.dividerSize = 1;
        this.orientation = 1;
        // A ColorDrawable fills whatever bounds onDraw sets, so the line is dividerSize (1px) tall
        // and spans the padded width.
        this.divider = new ColorDrawable(color);
    }

    @Override public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Don't draw the divider for the last item
        int itemPosition = parent.getChildAdapterPosition(view);
        int childCount = parent.getAdapter().getItemCount();
        // With 5 items, positions 0 to 3 get a 1px bottom gap and position 4 gets none. A view
        // with no adapter position (-1) still gets the gap unless the adapter is empty.
        if (itemPosition == childCount - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == 1) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // The offsets from getItemOffsets still apply, so turning this off leaves blank 1px gaps
        // rather than closing them.
        if (!showDivider) {
            return;
        }
        if (orientation == 1) {
            int left = parent.getPaddingLeft() + startOffset;
            // For example, a width of 1080 with no padding, startOffset 48 and endOffset 0 gives a
            // line from x=48 to x=1080.
            int right = parent.getMeasuredWidth() - parent.getPaddingRight() - endOffset;
            int childCount = parent.getChildCount();
            int i = 0;
            if (0 < childCount) {
                do {
                    View child = parent.getChildAt(i);
                    ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The line starts below the child's bottom margin, which is where the gap
                    // reserved by getItemOffsets begins.
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + dividerSize;
                    // Skipping the last adapter item matches the zero offset it was given; a null
                    // divider draws nothing.
                    if (divider != null && parent.getChildAdapterPosition(child) != parent.getAdapter().getItemCount() - 1) {
                        divider.setBounds(left, top, right, bottom);
                        divider.draw(c);
                    }
                } while (++i < childCount);
            }
        } else {
            int top = parent.getPaddingTop() + startOffset;
            int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom() - endOffset;
            int childCount = parent.getChildCount();
            int i = 0;
            if (0 < childCount) {
                do {
                    View child = parent.getChildAt(i);
                    ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int left = child.getRight() + params.rightMargin;
                    int right = left + dividerSize;
                    if (divider != null) {
                        divider.setBounds(left, top, right, bottom);
                        divider.draw(c);
                    }
                } while (++i < childCount);
            }
        }
    }

}
