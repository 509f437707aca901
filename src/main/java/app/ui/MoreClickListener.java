package app.ui;

import android.view.View;
import analytics.params.FormatHelper;
import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.match.notify.WebPageActivity;
import app.text.AppUtils;
import android.content.Context;
import android.widget.ImageView;
import androidx.fragment.app.FragmentActivity;
import app.dialog.ReportDialogs;
import app.ui.binding.ItemRoomBinding;
import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

/**
 * Handles a tap on a more button: the game lobby's more item opens the game page and logs the tap;
 * a recommended video card's more button logs the tap, then opens the report dialog for the
 * video's user, with a callback that holds the adapter and the item.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final View view;
    public final GameLobbyAdapter adapter;
    public final RecoVideoAdapter viewModel;
    public final ItemRoomBinding holder;

    public MoreClickListener(View view, GameLobbyAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
        this.viewModel = null;
        this.holder = null;
    }

    public MoreClickListener(ImageView view, RecoVideoAdapter recoVideoAdapter, ItemRoomBinding placeholderHiddenCardVideoLayoutBinding) {
        this.view = view;
        this.adapter = null;
        this.viewModel = recoVideoAdapter;
        this.holder = placeholderHiddenCardVideoLayoutBinding;
    }

    @Override
    public final void onClick(View clickedView) {
        if (viewModel != null) {
            onVideoMoreClick();
        } else {
            onGameMoreClick();
        }
    }

    /** The tap on the game lobby's more item. */
    private void onGameMoreClick() {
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

    /** The tap on a recommended video card's more button. */
    private void onVideoMoreClick() {
        FragmentActivity activity;
        View view2 = this.view;
        view2.setClickable(false);

        RecoVideoAdapter recoVideoAdapter = this.viewModel;

        RecoVideoEntity videoItem = RecoVideoAdapter.findVideoByTag(recoVideoAdapter, holder.root);
        if (videoItem != null) {
            EventLogger eventLogger = RecoVideoAdapter.buildVideoEvent(videoItem);
            String USER_ACTION = AppUtils.stripNoiseChars("sub$_ac%tio&n");
            String MORE_BT = AppUtils.stripNoiseChars("mor$e");

            eventLogger.putParam(USER_ACTION, MORE_BT);
            ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
            Context context = recoVideoAdapter.context;
            // A context that is not a FragmentActivity gets the event log but no dialog.
            if (context instanceof FragmentActivity) {
                activity = (FragmentActivity) context;
            } else {
                activity = null;
            }
            if (activity != null) {
                String uid = videoItem.getUid();

                // The callback is given the adapter and this exact item, so whatever it does after
                // the dialog applies to the card that was tapped.
                ReportDialogs.reportWithCallback(activity, uid == null ? AppUtils.stripNoiseChars("") : uid, new ReportBlockCallback(recoVideoAdapter, videoItem));
            }
        }
        // Re-enable the view shortly afterwards to ignore repeated taps.
        view2.postDelayed(new Runnable() {
            @Override
            public final void run() {
                view2.setClickable(true);
            }
        }, 600L);
    }
}
