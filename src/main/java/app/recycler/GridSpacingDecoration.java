package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces out the entries in a grid, leaving the first adapter item without offsets.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int columns;
    public final boolean vertical;
    public final int spacing;
    /** Whether the first adapter item keeps no offsets (the 1-argument form's header skip). */
    public final boolean skipFirst;

    /**
     * Constructor of the item decoration for a 2-column grid.
     *
     * @param spacing Space to use between items
     */
    public GridSpacingDecoration(int spacing) {
        // Always two columns, and always the non-vertical branch of getItemOffsets.
        this.columns = 2;
        this.spacing = spacing;
        this.vertical = false;
        this.skipFirst = true;
    }

    /**
     * The form the gift panel makes: the orientation branch, the spacing and whether the first
     * adapter item is skipped, for a 2-column grid.
     */
    public GridSpacingDecoration(boolean vertical, int spacing, boolean skipFirst) {
        this.columns = 2;
        this.vertical = vertical;
        this.spacing = spacing;
        this.skipFirst = skipFirst;
    }

    @Override public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The first adapter item keeps all of its offsets at zero.
        if (skipFirst) {
        if (position == 0) {
            return;
        }

        position--; // Since we skip the first one
        }

        // Cell position (0-index)
        int x = position % columns;

        if (vertical) {
            outRect.left = spacing - x * spacing / columns;
            outRect.right = (x + 1) * spacing / columns;

            if (position < columns) {
                outRect.top = spacing;
            }

            outRect.bottom = spacing;
        } else {
            // With spacing 10, column 0 gets left 0 and right 5, and column 1 gets left 5 and
            // right 0, so the inner gap totals 10 and the outer edges get 0.
            outRect.left = x * spacing / columns;
            outRect.right = spacing - (x + 1) * spacing / columns;

            if (position < columns) {
                // With two columns the first row is positions 0 and 1, and both get double top
                // spacing.
                if (position == 0 || position == 1) {
                    outRect.top = spacing * 2;
                } else {
                    outRect.top = spacing;
                }
            }

            outRect.bottom = spacing;
        }
    }
}
