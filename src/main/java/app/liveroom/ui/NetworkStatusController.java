/*
 * Live-room component that re-requests the current room's live status when an app event with code
 * 16385 carries true. It logs the flag and reads the live id from the room params. It then builds
 * a getLiveStatus request through a cached LiveApiService, registers a RoomStatusHandler bound to
 * this controller, and runs the request in the owner's lifecycle scope. The view lifecycle hooks
 * are empty, so the event subscription is the class's only behaviour.
 */
package app.liveroom.ui;

import android.view.View;

import androidx.appcompat.app.oq;
import androidx.lifecycle.LifecycleOwner;

import app.annotation.LiveComponent;
import app.event2.DefaultError;
import app.live.api.LiveApiService;
import app.live2.BaseLiveController;
import app.network.ServiceCache;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import lifecycle.RequestChain;
import lifecycle.RxRequest;

import logging.LogHelper;

import org.greenrobot.eventbus.ThreadMode;

import scopes.LifecycleScopes;

@LiveComponent
public final class NetworkStatusController extends BaseLiveController {
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAppMainEvent(DefaultError defaultError) {
        LiveChannelInfo liveChannelInfo;
        // Other codes are ignored; for this code the data is cast to Boolean without a check, so
        // it must carry a Boolean.
        if (defaultError.code == 16385) {
            boolean booleanValue = ((Boolean) defaultError.data).booleanValue();
            AppLogger logger = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("Roo$mCh%eck&Sta'tus(Con)tro*lle+r");
            LogHelper.appendAndLog("net$wor%kSt&atu's=", new StringBuilder(), booleanValue, logger, tag);
            // A false value is only logged; the status request is sent only when the flag is true.
            if (booleanValue) {
                BaseRoomParams baseRoomParams = this.roomParams;
                String str = null;
                if (!(baseRoomParams == null || (liveChannelInfo = baseRoomParams.getLiveChannelInfo()) == null)) {
                    str = liveChannelInfo.getLiveId();
                }
                // When room params or channel info are missing, a placeholder id replaces null so
                // getLiveStatus is still called.
                if (str == null) {
                    str = AppUtils.stripNoiseChars("");
                }
                RxRequest request = oq.bz(ServiceCache.getService(LiveApiService.class, true, true).getLiveStatus(str));
                RoomStatusHandler handler = new RoomStatusHandler(this);
                // The handler receives this controller, so request results are routed back to it.
                request.listeners.register(null, handler);
                RequestChain.execute(request, LifecycleScopes.scopeOf(lifecycleOwner));
            }
        }
    }

    public NetworkStatusController(View view, LifecycleOwner owner) {
        super(view, owner);
    }

    @Override
    public final void bindView(View view) {
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onRoomInfo(LiveRoomInfo liveRoomInfo) {
    }

    @Override
    public final void onViewReady() {
    }
}
