package app.call.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util3.ToastUtils;

// Stops the refresh indicator and shows the received message.
public final class RefreshResultObserver implements androidx.lifecycle.Observer {
    public final ImageWallFragment2 fragment;

    public RefreshResultObserver(ImageWallFragment2 imageWallFragment2) {
        this.fragment = imageWallFragment2;
    }

    @Override
    public final void onChanged(Object value) {
        // The value must be a String; it is used as the message text.
        String s = (String)value;
        SwipeRefreshLayout swipeRefreshLayout0 = this.fragment.refreshLayout;
        // Without a refresh layout only the message is shown.
        if (swipeRefreshLayout0 != null) {
            swipeRefreshLayout0.setRefreshing(false);
        }
        kotlin.Lazy holder = ToastUtils.holder;
        ToastUtils.showShortText(s);
    }
}
