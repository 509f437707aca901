/*
 * Handles a String message for ImageWallFragment. It stops the swipe-refresh spinner on the
 * fragment's binding and shows the message as a short toast. A missing binding only skips the
 * spinner step; the toast is shown in every case.
 */
package app.call.ui;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.TabContentBaseBinding;
import app.util3.ToastUtils;

public final class RefreshMessageObserver implements Observer {
    public final ImageWallFragment fragment;

    public RefreshMessageObserver(ImageWallFragment imageWallFragment) {
        this.fragment = imageWallFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value is not filtered out and is passed to showShortText unchanged.
        String str = (String) obj;
        TabContentBaseBinding tabContentBaseBinding = this.fragment.binding;
        SwipeRefreshLayout swipeRefreshLayout;
        if (tabContentBaseBinding != null) {
            swipeRefreshLayout = tabContentBaseBinding.refreshLayout;
        } else {
            swipeRefreshLayout = null;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        kotlin.Lazy lazyInstance = ToastUtils.lazyInstance;
        ToastUtils.showShortText(str);
    }
}
