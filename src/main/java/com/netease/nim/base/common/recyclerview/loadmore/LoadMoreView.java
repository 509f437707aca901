package com.netease.nim.base.common.recyclerview.loadmore;

import android.view.View;

/**
 * The footer a list shows while it loads more: a layout with a loading view, a load-failed view
 * and an end view, one of which shows at a time as the load status gives.
 */
public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int loadMoreStatus = STATUS_DEFAULT;

    public abstract int getLayoutId();

    public abstract int getLoadingViewId();

    public abstract int getLoadFailViewId();

    public abstract int getLoadEndViewId();

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    /** Shows in the footer view the child of the current status (none by default). */
    public void convert(View footer) {
        show(footer, getLoadingViewId(), loadMoreStatus == STATUS_LOADING);
        show(footer, getLoadFailViewId(), loadMoreStatus == STATUS_FAIL);
        show(footer, getLoadEndViewId(), loadMoreStatus == STATUS_END);
    }

    private static void show(View footer, int id, boolean visible) {
        View child = footer.findViewById(id);
        if (child != null) {
            child.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
