/*
 * Manages the two host video containers used while two hosts are linked in a live room.
 * setupContainers finds or inflates the containers, resizeContainers sizes them and binds the room
 * host's and the other host's RTC video to them, and hideDoubleLinkView empties and hides them
 * again. The uid shown in the primary container is kept in hostUid, which comes from the room
 * params when the view is ready and is replaced by each room info update. In picture-in-picture
 * mode, rendering is skipped and event code 4148 is posted instead. A room state without PK live
 * hides the link views and renders only the room host.
 */
package app.liveroom3;

import app.call.CallEventTask;
import app.live2.BaseLiveController;
import app.diagnostics.AppUtilsKt;
import app.eventbus.BindEventBus;
import bus.EventPoster;
import app.live.model2.PkRoomState;
import app.live.rtc.RtcManager;
import app.evromex.CodedStatus;
import app.runtime.DispatchRunnable;
import org.greenrobot.eventbus.Subscribe;
import app.text.AppUtils;
import text.TextHelper;
import app.util3.AppLogger;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.live.AnchorInfo;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public final class DoubleLinkHolder extends BaseLiveController {
    public static final String logTag;
    static {
        logTag = AppUtils.stripNoiseChars("dq-") + DoubleLinkHolder.class.getSimpleName();
    }

    /**
     * Zero when no room params or anchor uid are available; renderHostVideo passes it to
     * setRemoteVideoRender for the primary container.
     */
    public int hostUid;
    public ViewGroup rootContainer;
    public ViewGroup primaryContainer;
    public ViewGroup secondaryContainer;

    /**
     * Set only when the view found by id is a ViewStub; once it is non-null, setupContainers skips
     * the lookup and inflation, since a ViewStub can be inflated only once.
     */
    public ViewStub linkStub;
    /**
     * Looked up lazily from the activity and cleared by hideDoubleLinkView, so the next
     * setupContainers call looks it up again.
     */
    public View fansRankView;

    public DoubleLinkHolder(View rootView, androidx.lifecycle.LifecycleOwner lifecycleOwner, boolean isLandscape) {
        super(rootView, lifecycleOwner, isLandscape);
    }

    @Override
    public final void bindView(View view) {
    }

    @Override
    public final void onViewReady() {
        // Falls back to 0 when no room params are set; onRoomInfo can overwrite this later.
        hostUid = roomParams != null ? roomParams.getAnchorUidAsInt() : 0;
    }

    public final void setupContainers(int anotherHostUid) {
        if (linkStub == null) {
            View holder = view.findViewById(R.id.viewStubHostLinkContainer);
            linkStub = holder instanceof ViewStub ? (ViewStub) holder : null;
            View stubContainer = linkStub != null? linkStub.inflate() : null;

            // Without an inflated stub, the root container already in the view tree becomes the
            // base for the lookups below.
            View holderContainer = stubContainer != null? stubContainer : view.findViewById(R.id.rootDoubleLinkContainer);

            // findViewById also matches the view it is called on, so this returns holderContainer
            // itself when that view is the root container.
            rootContainer = holderContainer.findViewById(R.id.rootDoubleLinkContainer);
            primaryContainer = holderContainer.findViewById(R.id.agoraContainer1);
            secondaryContainer = holderContainer.findViewById(R.id.agoraContainer2);

            AppLogger.info(logTag, AppUtils.stripNoiseChars("mCu$rHo%stC&ont'ain(er=") + primaryContainer + AppUtils.stripNoiseChars(",mA$not%her&Hos'tCo(nta)ine*r=") + secondaryContainer);
        }

        if (fansRankView == null) {
            fansRankView = (this.activity != null? this.activity : null).findViewById(R.id.rootFansRank);
        }

        if (fansRankView != null) { fansRankView.post(new DispatchRunnable(this, 7)); }
        // Posted to the view's message queue, so the task runs later on the UI thread, not inside
        // this call; it receives the other host's uid.
        if (rootContainer != null) { rootContainer.post(new CallEventTask(rootContainer, anotherHostUid, this, 2)); }
    }


    /**
     * Sets both video containers to INVISIBLE, which keeps their layout space, unlike GONE. The
     * root container loses its children only when releaseView is true, but it is hidden either
     * way.
     */
    public final void hideDoubleLinkView(boolean releaseView) {
        if (primaryContainer != null) {
            primaryContainer.removeAllViews();
            primaryContainer.setVisibility(View.INVISIBLE);
        }
        if (secondaryContainer != null) {
            secondaryContainer.removeAllViews();
            secondaryContainer.setVisibility(View.INVISIBLE);
        }

        AppLogger.INSTANCE.d(logTag, AppUtils.stripNoiseChars("hid$eDo%ubl&eRe'nde(rVi)ew"));
        if (releaseView && rootContainer != null) {
            rootContainer.removeAllViews();
        }
        if (rootContainer != null) { AppUtilsKt.setVisible(rootContainer, false); }
        fansRankView = null;
    }


    @Override
    public final void onRoomInfo(LiveRoomInfo roomInfo) {
        AnchorInfo anchorInfo = roomInfo.getAnchorInfo();
        // A missing anchor info or anchor uid gives 0; an anchor uid that is not a decimal int
        // makes parseInt throw NumberFormatException.
        hostUid = anchorInfo != null? (anchorInfo.getAnchorUid() != null? Integer.parseInt(anchorInfo.getAnchorUid()) : 0) : 0;
    }


    /**
     * EventBus calls this on the main thread. Both handled codes only log, and any other code is
     * ignored; code 4148 is the one the render methods post in picture-in-picture mode, and here
     * it logs only when that mode is on and the primary container is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveRoomEvent(CodedStatus event) {
        switch(event.code) {
            case 4158:
                if (primaryContainer != null && primaryContainer.getVisibility() == View.VISIBLE) {
                    AppLogger.INSTANCE.d(logTag, AppUtils.stripNoiseChars("pk $pip% en&ter"));
                }
                break;
            case 4148: {
                boolean mInPipMode = PipUtils.isInPipMode(this.activity == null ? null : this.activity);
                if (mInPipMode) {
                    if (primaryContainer != null && primaryContainer.getVisibility() == View.VISIBLE) {
                        AppLogger.INSTANCE.d(logTag, AppUtils.stripNoiseChars("pk $pip% en&ter"));
                    }
                }
                break;
            }
        }
    }



    @Override
    public final void onRoomUpdated(PkRoomState pkRoomState) {
        boolean isAnchorPK = pkRoomState.isPkLive();
        AppLogger.info(logTag, AppUtils.stripNoiseChars("onS$wit%chR&oom'Mod(e,i)sAn*cho+rPk,=") + isAnchorPK);

        // Without PK live, a non-zero target anchor id has both containers emptied (root children
        // kept), and muteAudioAndVideo is called with true for that uid. The room host's video is
        // rendered again in every non-PK case.
        if (!isAnchorPK) {
            int remoteHostId = pkRoomState.getTargetAnchorId();
            if (remoteHostId != 0) {
                hideDoubleLinkView(false);
                RtcManager.INSTANCE.muteAudioAndVideo(remoteHostId,true);
            }
            renderHostVideo();
        }
    }


    /**
     * Makes the primary container visible. In picture-in-picture mode it then posts event 4148;
     * otherwise it binds hostUid's remote video to the container and logs the status the engine
     * returns. Nothing happens while the primary container has not been found.
     */
    public final void renderHostVideo() {
        ViewGroup container = this.primaryContainer;
        if (container != null) {
            AppUtilsKt.setVisible(container, true);

            boolean mInPipMode = PipUtils.isInPipMode(this.activity == null ? null : this.activity);
            if (mInPipMode) {
                AppLogger.info(logTag, AppUtils.stripNoiseChars("ren$der%Cur&Hos'tVi(deo) pi*p m+ode"));
                EventPoster.post(4148, null);
            } else {
                int state = RtcManager.rtcEngine.setRemoteVideoRender(this.hostUid, container, false);
                TextHelper.appendIntAndLog("ren$der%Cur&Hos'tVi(deo)=", new StringBuilder(), state, logTag);
            }
        }
    }

    /**
     * Called with the root height; sets both container heights, renders the room host, then shows
     * the other host's container and calls muteAudioAndVideo with false for that uid before
     * binding its video, or posts 4148 in picture-in-picture mode.
     */
    public final void resizeContainers(int rootHeight, int anotherHostUid) {
        // Each host view takes 39% of the root height.
        if (rootHeight > 0) {
            View primary = (this.primaryContainer);
            ViewGroup.LayoutParams params = primary != null? primary.getLayoutParams() : null;
            if (params != null) { params.height = (int) ((double) rootHeight * 0.39D); }

            View secondary = (this.secondaryContainer);
            ViewGroup.LayoutParams params1 = secondary != null? secondary.getLayoutParams() : null;
            if (params1 != null) { params1.height = (int) ((double) rootHeight * 0.39D); }
        }

        if (primaryContainer != null) { primaryContainer.post(new DeferredViewTask(this, rootHeight, 1)); }

        renderHostVideo();

        ViewGroup secondaryContainer = this.secondaryContainer;
        if (secondaryContainer != null) {
            AppUtilsKt.setVisible(secondaryContainer, true);
            RtcManager.INSTANCE.muteAudioAndVideo(anotherHostUid, false);

            boolean mInPipMode = PipUtils.isInPipMode(this.activity == null ? null : this.activity);
            if (mInPipMode) {
                AppLogger.info(logTag, AppUtils.stripNoiseChars("ren$der%Ano&the'rHo(stV)ide*o p+ip ,mod-e"));
                EventPoster.post(4148, null);
            } else {
                int state = RtcManager.rtcEngine.setRemoteVideoRender(anotherHostUid, secondaryContainer, false);
                TextHelper.appendIntAndLog("ren$der%Ano&the'rHo(stV)ide*o =", new StringBuilder(), state, logTag);
            }
        }

    }


    @Override
    public final void onRelease() {
        AppLogger.info(logTag, AppUtils.stripNoiseChars("onD$est%roy"));
        // Passes false, so the root container keeps its children while both video containers are
        // emptied and everything is hidden.
        hideDoubleLinkView(false);
    }
}
