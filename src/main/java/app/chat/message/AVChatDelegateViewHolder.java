/*
 * A second holder type that only forwards the adapter to AVChatViewHolder; every content method
 * there is final, so it renders identically.
 */
package app.chat.message;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public final class AVChatDelegateViewHolder extends AVChatViewHolder {
    public AVChatDelegateViewHolder(BaseMultiItemFetchLoadAdapter<?, ?> baseMultiItemFetchLoadAdapter) {
        super(baseMultiItemFetchLoadAdapter);
    }
}
