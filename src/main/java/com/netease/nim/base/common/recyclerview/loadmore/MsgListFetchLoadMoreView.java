/*
 * Supplies the chat message list's load-more footer: the layout resource and the ids of the
 * loading, load-failed and load-ended views inside it.
 */
package com.netease.nim.base.common.recyclerview.loadmore;

import chat.beltevik.videocall.R;

/**
 * 聊天消息列表Load Frame
 */
public final class MsgListFetchLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        // Only this layout differs from SimpleLoadMoreView; the three view ids below are shared,
        // so both layouts must define them.
        return R.layout.nim_msg_list_fetch_load_more;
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
