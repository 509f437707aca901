/*
 * List row holder that inflates the layout_user_info_change_load_more layout and does nothing on
 * bind, recycle or release.
 */
package app.userinfo2;

import chat.beltevik.videocall.R;

import holder.BaseItemHolder;

public final class LoadMoreFooterHolder extends BaseItemHolder {
    @Override
    public final int getLayoutId() {
        return R.layout.layout_user_info_change_load_more;
    }

    @Override
    public final void onBind() {
    }

    @Override
    public final void onRecycle() {
    }

    @Override
    public final void onRelease() {
    }
}
