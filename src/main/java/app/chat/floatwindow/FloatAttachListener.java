package app.chat.floatwindow;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.analytics4.RoomTracker;
import app.context2.MainApplication;
import app.diagnostics.AppUtilsKt;
import app.imageload.ImageLoader;
import app.liveroom3.LiveRoomController;
import app.text.AppUtils;
import app.util3.AppLogger;
import app.util3.ClickUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.live.data.PartyProfileInfo;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import kotlin.Lazy;

import floatview.FloatLifecycleListener;

public final class FloatAttachListener implements FloatLifecycleListener {
    public final View rootView;
    public final GlobalLiveParamModel partyState;

    public FloatAttachListener(View rootView, GlobalLiveParamModel partyState) {
        this.rootView = rootView;
        this.partyState = partyState;
    }

    /**
     * Show, hide and dismiss need no handling here.
     */
    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onShow() {
    }

    /**
     * Attach calls startLiving on the current controller, if any, and reports pip time with false.
     * Detach reports it with true.
     */
    @Override
    public final void onAttach() {
        AppLogger.instance.d(AppUtils.stripNoiseChars("xhs$-Ag%ora&Flo'atU(til"), AppUtils.stripNoiseChars("att$ach"));
        LiveRoomController controller = FloatWindowManager.reportCallback;
        if (controller != null) {
            controller.startLiving();
        }
        // Room type 2 gets a 70 dp square card. At density 3 that is 210 px; the float result is
        // truncated to int.
        if (this.partyState.roomType == 2) {
            View root = this.rootView;
            View view = root.findViewById(R.id.cardView);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The card must already have layout params before it is resized.
            if (layoutParams == null) {
                throw new NullPointerException(AppUtils.stripNoiseChars("nul$l c%ann&ot 'be (cas)t t*o n+on-,nul-l t.ype/ an0dro1id.2vie3w.V4iew5Gro6up.7Lay8out9Par:ams"));
            }
            layoutParams.width = (int) AppUtilsKt.dpToPxFloat(70);
            layoutParams.height = (int) AppUtilsKt.dpToPxFloat(70);
            view.setLayoutParams(layoutParams);
            ClickUtils.setThrottledClickListener(root.findViewById(R.id.iv_party_close), PipMinimizeHandler.INSTANCE);
            PartyProfileInfo partyProfileInfo = null;
            // If room info or the profile is missing, cover stays null and the loader falls back
            // to the default avatar resource.
            LiveRoomInfo roomInfo = this.partyState.roomInfo;
            if (roomInfo != null) {
                partyProfileInfo = roomInfo.getProfileInfo();
            }
            String cover = null;
            if (partyProfileInfo != null) {
                cover = partyProfileInfo.getCover();
            }
            Lazy lazyValue = ImageLoader.lazyImpl;
            Application application = MainApplication.instance;
            ImageLoader.loadImage(
                    application != null ? application : null, (ImageView) root.findViewById(R.id.iv_avatar), cover, R.mipmap.avatar_default, null, null, null,
                    112);
        }
        RoomTracker.INSTANCE.getClass();
        RoomTracker.reportPipTime(false);
    }

    @Override
    public final void onDetach() {
        AppLogger.instance.d(AppUtils.stripNoiseChars("xhs$-Ag%ora&Flo'atU(til"), AppUtils.stripNoiseChars("det$ach%ed"));
        RoomTracker.INSTANCE.getClass();
        RoomTracker.reportPipTime(true);
    }

    @Override
    public final void onHide() {
    }
}
