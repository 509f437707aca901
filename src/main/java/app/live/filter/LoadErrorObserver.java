/*
 * Observer for a page's load-error text. It stops the pull-to-refresh spinner, if the layout
 * exists, and then logs the error text.
 */
package app.live.filter;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.text.StringDecoder;

import app.util3.AppLogger;

public final class LoadErrorObserver implements Observer {
    public final LiveWallFragment fragment;

    public LoadErrorObserver(LiveWallFragment liveWallFragment) {
        this.fragment = liveWallFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value must be a String or null. A null value is appended to the log message
        // as "null".
        String str = (String) obj;
        // The refresh layout may not exist yet or any longer, so it is null-checked.
        SwipeRefreshLayout swipeRefreshLayout = fragment.refreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        AppLogger.INSTANCE.e(StringDecoder.stripNoiseChars("xhs$-Li%veF&rag'men(t"),
                new StringBuilder().append(StringDecoder.stripNoiseChars("dq-$tab% er&ror' ")).append(str).toString());
    }
}
