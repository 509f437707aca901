/*
 * Runs one of several deferred actions chosen by an integer type code, each casting the stored
 * payload to the class its action needs. Type 0 builds the pay guide bottom dialog for a
 * MainActivity, 2 moves a live wall to the current room or re-posts itself until enough time has
 * passed, 3 places two host link containers below the fans rank view, 4 sends a decoded URL to a
 * game WebView, and 5 reports failure to an API request's callback. The caller must pair each type
 * with a payload of the matching class, or run throws ClassCastException.
 */
package analytics.params;

import chat.beltevik.videocall.act.MainActivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.PayGuideClick;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import chat.beltevik.videocall.live.view.BlurFrameLayout;

import com.facebook.login.DeviceAuthDialog;
import com.netease.nimlib.ai.c_2;
import com.netease.nimlib.ntp.d;
import com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult;

import live.room.ui.HostLinkPresenter;

import app.liveroom.LiveRoomViewModel;

import app.liveroom3.LiveWallController;

import app.analytics4.RoomTracker;

import app.live.model2.RoomEvent2;

import app.misc.ViewUtils;

import app.ui2.LtrDialog;

import app.util3.AppLogger;
import app.util3.DialogUtils;
import app.util3.UserConfigStore;

import app.diagnostics.ActivityUtils;
import app.diagnostics.AppUtilsKt;
import app.diagnostics.MmkvStore;

import app.game.bridge.ServerWebBridge;

import app.network3.ApiRequest;
import app.network3.ResultCallback;

import common.AppHelper;

import app.text.AppUtils;

import ui.util.ViewAnimations;

import com.beltevik.lib.images.LayoutInflaters;

// Runnable whose action is chosen by type; the payload is the object that action works on.
public final class DelayedTask implements Runnable {
    /**
     * Selects the switch branch in run; codes 6, 7 and the default branch hand the payload to
     * external methods.
     */
    public final int type;
    /**
     * Must be an instance of the class the chosen type casts to; nothing checks this before run.
     */
    public final Object payload;

    /**
     * Arguments come payload first, then type; a mismatched pair is only detected when run casts
     * the payload.
     */
    public DelayedTask(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int t = this.type;
        Object p = this.payload;
        switch (t) {
            case 0:
                MainActivity m = (MainActivity) p;
                // Resets rechargePopupShown first, so it ends up false even when the checks below
                // skip the dialog.
                m.rechargePopupShown = false;
                // The dialog is built only when containsInt reports the recharge act type among 1
                // and 2, and interview mode is off.
                if (AppUtilsKt.containsInt(UserConfigStore.getRechargeActType(), 1, 2) && !AppHelper.isInterviewMode()) {
                    View inflate = LayoutInflaters.from(m).inflate(R.layout.dialog_pay_guide, null);
                    TextView tvDesc = (TextView) inflate.findViewById(R.id.tvDesc);
                    ImageView ivCoin = (ImageView) inflate.findViewById(R.id.ivCoin);
                    TextView tvTitle = (TextView) inflate.findViewById(R.id.tvTitle);
                    TextView tvDescTwo = (TextView) inflate.findViewById(R.id.tvDescTwo);
                    TextView tvContinue = (TextView) inflate.findViewById(R.id.tvContinue);
                    // Act type 2 gets the second title, description and coin image with tvDescTwo
                    // shown; type 1 takes the else branch, with the first set and tvDesc shown.
                    if (UserConfigStore.getRechargeActType() == 2) {
                        tvTitle.setText(m.getString(R.string.str_pay_guide_title_two));
                        tvDescTwo.setText(m.getString(R.string.str_pay_guide_desc_two));
                        ivCoin.setImageResource(R.mipmap.ic_pay_guide_two);
                        AppUtilsKt.setVisible(tvDesc, false);
                        AppUtilsKt.setVisible(tvDescTwo, true);
                    } else {
                        tvTitle.setText(m.getString(R.string.str_pay_guide_title));
                        tvDesc.setText(m.getString(R.string.str_pay_guide_desc));
                        ivCoin.setImageResource(R.mipmap.ic_pay_guide_one);
                        AppUtilsKt.setVisible(tvDesc, true);
                        AppUtilsKt.setVisible(tvDescTwo, false);
                    }
                    LtrDialog ltrDialog = DialogUtils.createBottomDialogSimple(m, inflate, true, 24);
                    ltrDialog.setCanceledOnTouchOutside(true);
                    // The continue handler receives both the activity and the dialog, so it can
                    // act on either.
                    ViewAnimations.setOnClick(tvContinue, new PayGuideClick(m, ltrDialog));
                    if (!ActivityUtils.isAlive(m)) {
                        ltrDialog.show();
                        // The key ends in the act type, so types 1 and 2 are stored under separate
                        // keys, each next to the current time.
                        String str = AppUtils.decodeXorString("key$_pa%y_a&ct_'gui(de_)ts") + UserConfigStore.getRechargeActType();
                        MmkvStore.put(System.currentTimeMillis(), str);
                        String str2 = AppUtils.decodeXorString("xhs$-Us%erD&ial'og");
                        String str3 = AppUtils.decodeXorString("sho$w p%ay &act' di(alo)g");
                        AppLogger.INSTANCE.debug(str2, str3);
                    }
                }
                break;
            case 1:
                throw null;
            case 2:
                LiveWallController lv = (LiveWallController) p;
                // Milliseconds since the controller's createdAt; for example, 100 elapsed falls in
                // the 0 to 350 window and re-posts after 400 - 100 = 300 ms.
                long systemCurrentTimeMillis = System.currentTimeMillis() - lv.createdAt;
                // A negative elapsed value, from the clock moving back, also takes the switch path
                // instead of re-posting.
                if (0 > systemCurrentTimeMillis || systemCurrentTimeMillis >= 351) {
                    BlurFrameLayout curUserItem = lv.blurLayout;
                    UserInfo curModel = curUserItem.getCurModel();
                    String uid;
                    // With no current model, or a null uid, a decoded default string is used
                    // instead.
                    if (curModel == null || (uid = curModel.getUid()) == null) {
                        uid = AppUtils.decodeXorString("");
                    }
                    LiveRoomViewModel vModel = lv.viewModel;
                    // Publishes the chosen uid through the view model's ownerSessionId before the
                    // activity finishes.
                    vModel.ownerSessionId.setValue(uid);
                    String liveId;
                    if (curModel == null || (liveId = curModel.getLiveId()) == null) {
                        liveId = AppUtils.decodeXorString("");
                    }
                    BaseRoomParams baseRoomParams = lv.roomParams;
                    // roomParams may be null; then the live id is not stored and the event
                    // position below also falls back to its decoded default.
                    if (baseRoomParams != null) {
                        baseRoomParams.setLiveId(liveId);
                    }
                    String str5 = AppUtils.decodeXorString("swi$p_e%nte&r");
                    // enterType is a static field, so every reader of RoomTracker sees this value
                    // from now on.
                    RoomTracker.enterType = str5;
                    BaseRoomParams baseRoomParams2 = lv.roomParams;
                    String eventposition;
                    if (baseRoomParams2 == null || (eventposition = baseRoomParams2.getFrom()) == null) {
                        eventposition = AppUtils.decodeXorString("");
                    }
                    RoomEvent2 roomEvent2 = new RoomEvent2(eventposition, curModel);
                    AppLogger appLogger2 = AppLogger.INSTANCE;
                    String str6 = AppUtils.decodeXorString("dq-$swi%tch&Roo'm ") + uid;
                    String tag2 = LiveWallController.TAG;
                    appLogger2.debug(tag2, str6);
                    // Finishes the wall activity with the room event, passing true, and only then
                    // sets hasMore.
                    AppHelper.finishActivityWithEvent(lv.activity, roomEvent2, true);
                    lv.hasMore = true;
                } else {
                    lv.postLoadDelayed(400 - systemCurrentTimeMillis);
                }
                break;
            case 3:
                HostLinkPresenter hostLinkPresenter = (HostLinkPresenter) p;
                int height = 0;
                // The view's y position is truncated to int; with no fansRankView, both y and
                // height stay 0.
                int dpToPxFloat = hostLinkPresenter.fansRankView != null ? (int) hostLinkPresenter.fansRankView.getY() : 0;
                if (hostLinkPresenter.fansRankView != null) {
                    height = hostLinkPresenter.fansRankView.getHeight();
                }
                // The top margin is the bottom edge of the fans rank view plus 20 dp; for example,
                // y 100, height 50 and 20 dp at density 2 (40 px) give 190.
                int dpToPxFloat2 = dpToPxFloat + height + (int) AppUtilsKt.dpToPxFloat(20);
                AppLogger appLogger3 = AppLogger.INSTANCE;
                StringBuilder builder = new StringBuilder();
                LogBuilders.appendTwoInts("mar$gin%Top&=", builder, dpToPxFloat2, ", y$=", dpToPxFloat);
                String message = LogEndings.appendIntAndBuild(" he$igh%t=", builder, height);
                appLogger3.debug(HostLinkPresenter.LOG_TAG, message);
                // Without a fansRankView the margin is still 20 dp and positive, so both
                // containers are moved even then.
                if (dpToPxFloat2 > 0) {
                    ViewGroup viewGroup = hostLinkPresenter.container1;
                    if (viewGroup != null) {
                        // Only the top margin is passed; the null arguments leave the other
                        // margins to setMarginsOrDefaults.
                        ViewUtils.INSTANCE.setMarginsOrDefaults(viewGroup, null, Integer.valueOf(dpToPxFloat2), null);
                    }
                    ViewGroup viewGroup2 = hostLinkPresenter.container2;
                    if (viewGroup2 != null) {
                        ViewUtils.INSTANCE.setMarginsOrDefaults(viewGroup2, null, Integer.valueOf(dpToPxFloat2), null);
                    }
                }
                break;
            case 4:
                ServerWebBridge serverWebBridge = (ServerWebBridge) p;
                String gamerequestUrl = AppUtils.decodeXorString("jav$asc%rip&t:s'oun(dUp)dat*e({+bgm,Sta-tus.:0,/seS0tat1us:20})");
                // Loads a decoded URL into the bridge's WebView, then logs a decoded message under
                // the bridge's page key.
                serverWebBridge.webView.loadUrl(gamerequestUrl);
                AppLogger.INSTANCE.debug(serverWebBridge.pageKey, AppUtils.decodeXorString("fol$dGa%meA&ctu'all(y"));
                break;
            case 5:
                // Only callback2 is notified, with a null argument; when it is unset, this branch
                // does nothing.
                ResultCallback resultCallback = ((ApiRequest) p).callback2;
                if (resultCallback != null) {
                    resultCallback.onFailure(null);
                }
                break;
            // Codes 6 and 7 delegate directly to a method on, or taking, the cast payload.
            case 6:
                ((DeviceAuthDialog) p).fJ();
                break;
            case 7:
                c_2.n((NIMAIModelStreamCallResult) p);
                break;
            // Every code not matched above, negative ones included, lands here, so the payload
            // must then be a d.
            default:
                ((d) p).e();
                break;
        }
    }
}
