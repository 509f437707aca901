/*
 * Tap handler that opens the filter popup below the controller's anchor view. While the activity
 * is not finishing, it calls prepareOptions. If the popup exists and is not showing, it then
 * requests a config sync when photoWallConfigs is null or empty. It also posts a filter popup
 * event with the current selections and source tab, shows the popup, switches the arrow to the up
 * icon and calls onPopupShown. Repeat taps are blocked for 600 ms.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModelKt;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import analytics.sender.EventPoster;
import app.analytics.EventLogger;
import app.main2.ConfigSyncTask;
import app.main2.MainViewModel;
import app.text.AppUtils;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.PhotoWallConfigData;

import java.util.List;

import outline.EventParamOutline;

public final class PopupOpenClickListener implements View.OnClickListener {
    public final View pop;
    public final FilterPopupController controller;

    public PopupOpenClickListener(LinearLayout linearLayout, FilterPopupController filterPopupController) {
        this.pop = linearLayout;
        this.controller = filterPopupController;
    }

    @Override
    public final void onClick(View p0) {
        View view = this.pop;
        // Ignore further taps until the delayed re-enable runs.
        view.setClickable(false);
        FilterPopupController controller = this.controller;
        View anchorView = controller.anchorView;
        ImageView noIcon = null;
        if (anchorView == null) {
            anchorView = null;
        }
        Activity activity = controller.activity;
        if (!(activity == null ? null : activity).isFinishing()) {
            // prepareOptions runs before the showing check, so it runs on each tap while the
            // activity is alive, even when the popup is already open.
            controller.prepareOptions();
            PopupWindow popupWindow = controller.popupWindow;
            if (popupWindow != null && !popupWindow.isShowing()) {
                List<PhotoWallConfigData> configs = controller.photoWallConfigs;
                // With no configs loaded, ConfigSyncTask is launched in the view model's scope;
                // the popup is still shown in this same tap with whatever options prepareOptions
                // built.
                if (configs == null || configs.isEmpty()) {
                    MainViewModel viewModel = controller.viewModel;
                    if (viewModel != null) {
                        String error = AppUtils.stripNoiseChars("net$_er%ror");
                        kii.dq_2.aM(ViewModelKt.getViewModelScope(viewModel), null, null, new ConfigSyncTask(error, viewModel, null), 3);
                    }
                }
                int titleRes = controller.titleRes;
                // The source tab comes from titleRes: str_party, tab_live and tab_recommend each
                // map to their own value, and any other title uses the value of an empty input.
                String tabValue = titleRes != R.string.str_party
                        ? titleRes != R.string.tab_live
                        ? titleRes != R.string.tab_recommend ? AppUtils.stripNoiseChars("") : AppUtils.stripNoiseChars("pho$to_%wal&l")
                        : AppUtils.stripNoiseChars("liv$e_w%all") : AppUtils.stripNoiseChars("par$ty_%wal&l");
                String action = AppUtils.stripNoiseChars("sho$w");
                // Both selections are static on FilterPopupController, so the event reports
                // whatever was last stored there.
                String firstSelection = FilterPopupController.firstSelection;
                String secondSelection = FilterPopupController.secondSelection;
                EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("fil$ter%_po&p_u'p"));
                EventParamOutline.putParams("typ$e", eventLogger, action, "fil$ter", firstSelection);
                EventParamOutline.putParams("cho$ose", eventLogger, secondSelection, "fro$m", tabValue);
                EventPoster.INSTANCE.post(eventLogger, false, 3);
                // The popup is shown only after the event is posted, and onPopupShown is called
                // last, once the popup and the arrow reflect the open state.
                popupWindow.showAsDropDown(anchorView);
                ImageView arrowIcon = controller.arrowIcon;
                (arrowIcon != null ? arrowIcon : noIcon).setImageResource(R.mipmap.ic_choose_up_arrow);
                controller.onPopupShown();
            }
        }
        view.postDelayed(new PopupClickEnableRunnable(view), 600L);
    }
}
