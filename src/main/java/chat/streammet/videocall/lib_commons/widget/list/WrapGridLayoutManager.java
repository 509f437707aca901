package chat.streammet.videocall.lib_commons.widget.list;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid layout manager whose scrolling can be switched off per direction (for grids that sit
 * inside another scrolling view) and that survives the adapter changing under a layout pass: the
 * "Inconsistency detected" IndexOutOfBoundsException is logged instead of crashing.
 */
public class WrapGridLayoutManager extends GridLayoutManager {
    private final boolean canScrollVertical;
    private final boolean canScrollHorizontal;

    public WrapGridLayoutManager(Context context, int spanCount, int orientation, boolean canScrollVertical, boolean canScrollHorizontal) {
        super(context, spanCount, orientation, false);
        this.canScrollVertical = canScrollVertical;
        this.canScrollHorizontal = canScrollHorizontal;
    }

    /** A vertical grid that scrolls both ways. */
    public WrapGridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, RecyclerView.VERTICAL, true, true);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("WrapGridLayoutManager", "onLayoutChildren: " + e);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && super.canScrollHorizontally();
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
