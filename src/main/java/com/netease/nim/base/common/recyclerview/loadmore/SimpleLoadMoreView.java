/*
 * Supplies a simple load-more footer with its own layout but the same loading, failed and ended
 * view ids as MsgListFetchLoadMoreView, so the layouts are interchangeable.
 */
package com.netease.nim.base.common.recyclerview.loadmore;

import chat.beltevik.videocall.R;

/**
 * 简单的加载更多
 */

public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.nim_simple_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
