package app.ui;

import android.view.View;

import analytics.params.FormatHelper;
import analytics.sender.ShowOptions;

import app.analytics.EventLogger;
import app.match.notify.WebPageActivity;
import app.text.AppUtils;

public final class MoreClickListener implements View.OnClickListener {
    public final View view;
    public final GameLobbyAdapter adapter;

    public MoreClickListener(View view, GameLobbyAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View clickedView) {
        View view = this.view;
        // Clicks are turned off before the page opens and the event is logged, so taps within the
        // 600 ms that follow are ignored.
        view.setClickable(false);
        String extraKey = WebPageActivity.EXTRA_KEY;
        WebPageActivity.Launcher.start(this.adapter.context, WebPageActivity.TYPE_DEFAULT, false, AppUtils.stripNoiseChars("sup$er_%win"), null, null, 52);
        String action = AppUtils.stripNoiseChars("cli$ck");
        String result = AppUtils.stripNoiseChars("suc$ces%s");
        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("gam$e_t%ab_&mor'e_g(ame"));
        FormatHelper.putTwoTranslated("eve$nt_%act&ion", eventLogger, action, "res$ult", result);
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
        // Re-enable the view after a short delay to prevent double clicks.
        view.postDelayed(new MoreReenableRunnable(view), 600L);
    }
}
