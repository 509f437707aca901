/*
 * Adds RecyclerView item offsets for horizontal or vertical lists. Edge padding goes before the
 * first item and after the last, and a fixed spacing goes between items. Start and end offsets are
 * swapped for right-to-left layouts, and a list with a single item gets all four edge offsets.
 */
package pager;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int startOffset;

    public final int endOffset;

    public final int topOffset;

    public final int bottomOffset;

    public final int spacing;

    public final int orientation;

    public EdgeSpacingDecoration(int start, int end, int top, int bottom, int spacing, int orientation) {
        this.startOffset = start;
        this.endOffset = end;
        this.topOffset = top;
        this.bottomOffset = bottom;
        this.spacing = spacing;
        this.orientation = orientation;
    }



    /**
     * Right-side padding: endOffset in left-to-right layout, startOffset in right-to-left, because
     * the Rect fields are absolute left and right.
     */
    public final int getEndOffset(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR ? endOffset : startOffset;
    }



    /**
     * Left-side counterpart: startOffset in left-to-right layout, endOffset in right-to-left.
     */
    public final int getStartOffset(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR ? startOffset : endOffset;
    }



    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int topOffset = this.topOffset;
        int bottomOffset = this.bottomOffset;

        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // With exactly one item, that item is both first and last, so it takes the start, top, end
        // and bottom offsets together.
        if (lm != null && lm.getItemCount() == 1) {
            rect.set(getStartOffset(view), topOffset, getEndOffset(view), bottomOffset);
            return;
        }

        Integer indexFind = null;
        RecyclerView.LayoutManager lmFind = parent.getLayoutManager();
        if (lmFind != null) {
            Integer v = lmFind.getPosition(view);
            // A negative position, meaning the view has no position in the layout, leaves
            // indexFind null, and the rect is left as it was passed in.
            indexFind = v >= 0 ? v : null;
        }

        if (indexFind != null) {
            int index = indexFind.intValue();
            int orientation = this.orientation;
            int spacing = this.spacing;
            if (orientation == RecyclerView.HORIZONTAL) {
                // horizontal list
                RecyclerView.LayoutManager lmCount = parent.getLayoutManager();
                boolean ltr = view.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
                // Left-to-right with 3 items: item 0 gets (start, top, spacing, bottom), item 1
                // gets (0, top, spacing, bottom), item 2 gets (0, top, end, bottom). Spacing sits
                // after every item except the last, and in right-to-left it mirrors to the left
                // side.
                if (index == (lmCount != null ? lmCount.getItemCount() - 1 : 0)) {
                    rect.set(ltr ? 0 : getStartOffset(view), topOffset, ltr ? getEndOffset(view) : 0, bottomOffset);
                } else if (index == 0){
                    rect.set(ltr ? getStartOffset(view) : spacing, topOffset, ltr ? spacing : getEndOffset(view), bottomOffset);
                } else {
                    rect.set(ltr ? 0 : spacing, topOffset, ltr ? spacing : 0, bottomOffset);
                }
            } else {
                // vertical list
                RecyclerView.LayoutManager lmCount = parent.getLayoutManager();
                // Vertical lists give every item the side offsets. Only the first item gets
                // topOffset and only the last gets bottomOffset; the others get spacing below.
                if (index == (lmCount != null ? lmCount.getItemCount() - 1 : 0)) {
                    rect.set(getStartOffset(view), 0, getEndOffset(view), bottomOffset);
                } else if (index == 0) {
                    rect.set(getStartOffset(view), topOffset, getEndOffset(view), spacing);
                } else {
                    rect.set(getStartOffset(view), 0, getEndOffset(view), spacing);
                }
            }
        }

    }
}
