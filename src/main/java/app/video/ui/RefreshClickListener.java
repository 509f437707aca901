/*
 * Handles a tap on the refresh text view: it disables the view, shows the pull-to-refresh spinner,
 * logs an event carrying the fragment's tab type name, and asks the fragment to refresh its feed
 * with true. The view is re-enabled 600 ms later by a posted task.
 */
package app.video.ui;

import android.view.View;
import android.widget.TextView;

import app.analytics.EventLogger;
import analytics.sender.ShowOptions;
import app.text.AppUtils;
import app.ui.binding.ViewPagerBinding;

public final class RefreshClickListener implements View.OnClickListener {
    public final ViewPagerBinding binding;
    public final VideoTabFragment fragment;
    public final View tmpFakeIndex;

    public RefreshClickListener(TextView view, ViewPagerBinding viewPagerBinding, VideoTabFragment videoTabFragment) {
        super();
        this.tmpFakeIndex = view;
        this.binding = viewPagerBinding;
        this.fragment = videoTabFragment;
    }

    @Override
    public final void onClick(View view) {
        View mExecutor = this.tmpFakeIndex;
        // Blocks repeated clicks until the delayed task re-enables the view.
        mExecutor.setClickable(false);
        ViewPagerBinding viewPagerBinding = this.binding;
        // Turns on the spinner before the request, so progress shows at once.
        viewPagerBinding.refreshLayout.setRefreshing(true);
        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("pag$e_t%ab_&vid'eo"));
        eventLogger.putParam(AppUtils.stripNoiseChars("fro$m"), this.fragment.tabType.name());
        eventLogger.putParam(AppUtils.stripNoiseChars("sub$_ac%tio&n"), AppUtils.stripNoiseChars("emp$ty_%fre&sh"));
        // Sends the built event through the default options with the false and 3 arguments.
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
        // Passes true here; the page callback passes false when it asks for more videos near the
        // end of the list.
        this.fragment.refreshFeed(true);
        // The stored view, not the click argument, is re-enabled.
        mExecutor.postDelayed(new ReenableClickTask(mExecutor), 600L);
    }
}
