/*
 * Stand-in for PictureSelector's media grid view (the app calls setEnabledLoadMore on it, and the
 * served library does not fit the app's calls): a RecyclerView that asks for more media
 * (onLoadMore) when scrolled near its end, while loading more is enabled.
 */
package com.luck.picture.lib.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerPreloadView extends RecyclerView {
    /** How close to the end (in items) a scroll asks for more. */
    private static final int PRELOAD_ITEMS = 12;

    private boolean enabledLoadMore;
    private Runnable onLoadMore;

    public RecyclerPreloadView(Context context) {
        super(context);
    }

    public void setEnabledLoadMore(boolean enabled) {
        this.enabledLoadMore = enabled;
    }

    public boolean isEnabledLoadMore() {
        return enabledLoadMore;
    }

    public void setOnLoadMore(Runnable onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (!enabledLoadMore || onLoadMore == null || getAdapter() == null) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (last >= getAdapter().getItemCount() - PRELOAD_ITEMS) {
                onLoadMore.run();
            }
        }
    }
}
