/*
 * Routes a click by the integer kind fixed at construction, casting the stored target to the class
 * that kind expects. Kind 0 finishes a SettingActivity and kind 1 cancels an LtrDialog. Kind 2
 * hides a tip view inside a registered overlay, opens a record preview for the live room and
 * reports an analytics event. Every other kind opens a fast-pay dialog on a FakeCallVideoFragment,
 * so target and kind must agree or the cast throws ClassCastException.
 */
package app.ui4;

import app.account.SettingActivity;
import app.analytics.EventLogger;
import app.lorrirel.FakeCallVideoFragment;
import app.diagnostics.AppUtilsKt;
import app.live2.BaseLiveController;
import app.liveroom.LiveRoomViewModel;
import app.main.RecordPreviewDialog;
import app.registry.OverlayRegistry;
import app.text.AppUtils;
import app.ui2.LtrDialog;

import analytics.params.SizeUtils;
import analytics.sender.ShowOptions;

import android.view.View;

import chat.beltevik.videocall.R;

import handle.OverlayHandle;

public final class ActionClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Both fields are final, so one dispatcher serves a single target and kind for its whole life.
     */
    public ActionClickDispatcher(Object t, int k) { kind = k; target = t; }

    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                SettingActivity act = (SettingActivity) target;
                String tag = SettingActivity.TAG;
                act.finish();
                return;
            }
            case 1:
                ((LtrDialog) target).cancel();
                return;
            case 2: {
                BaseLiveController self = (BaseLiveController) target;
                // The overlay may be missing or may have no view yet; each null check only skips
                // hiding the tip, and the preview still opens.
                OverlayHandle holder = OverlayRegistry.find(AppUtils.stripNoiseChars("tag$_li%ve_&hig'h"));
                View header = null;
                View tip_view = null;
                if (holder != null && (header = holder.view()) != null) {
                    tip_view = header.findViewById(R.id.viewTip);
                }
                if (tip_view != null) {
                    AppUtilsKt.setVisible(tip_view, false);
                }
                androidx.fragment.app.FragmentActivity host_activity = self.activity;
                if (host_activity == null) {
                    host_activity = null;
                }
                LiveRoomViewModel live_room_viewModel = self.viewModel;
                if (live_room_viewModel == null) {
                    live_room_viewModel = null;
                }
                RecordPreviewDialog.showRecordPreview(host_activity, live_room_viewModel.getRoomInfo(), false);
                String action = AppUtils.stripNoiseChars("cli$ck");
                String controller = AppUtils.stripNoiseChars("anc$hor");
                // The event gets two translated parameters through SizeUtils before ShowOptions
                // reports it.
                EventLogger event = new EventLogger(AppUtils.stripNoiseChars("mom$ent%_li&ve_'hig(hli)ght"));
                SizeUtils.putTwoTranslated("eve$nt_%act&ion", event, action, "rol$e", controller);
                ShowOptions.INSTANCE.report(event, false, 3);
                return;
            }
            // Any kind other than 0, 1 and 2 lands here, including unexpected values.
            default: {
                FakeCallVideoFragment self = (FakeCallVideoFragment) target;
                self.showFastPayDialog(AppUtils.stripNoiseChars("pay$_ti%ps"));
                return;
            }
        }
    }
}
