/*
 * Scroll listener that asks the tracker to scan the list each time the scroll state becomes 0,
 * RecyclerView's idle state. Visibility is therefore checked once scrolling stops, not on every
 * scrolled frame.
 */
package app.util3;

import androidx.recyclerview.widget.RecyclerView;

public final class VisibilityScrollListener extends RecyclerView.OnScrollListener {
    public final ViewVisibilityTracker tracker;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        if (i == 0) {
            tracker.trackVisibleItems(recyclerView);
        }
    }

    public VisibilityScrollListener(ViewVisibilityTracker tracker2) {
        super();
        this.tracker = tracker2;
    }
}
