/*
 * Runs one of fifteen deferred actions on a single target object, chosen by an integer type code.
 * The actions include releasing camera image resources, rebuilding chat-list tabs, stopping a
 * camera preview, opening a pay dialog, hiding a blur cover, running a web-view script, resuming
 * jobs and failing a request callback. Each instance stores the code and the target once, and
 * every call to run repeats the same branch. A type code that does not match the target's class
 * fails with ClassCastException at the cast.
 */
package app.runtime;

import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.EventLogger;
import app.chat.anchor.ChatListAnchorFragment2;
import app.call2.CallController;
import app.camera.CameraPreviewThread;
import capture.CaptureSurface;
import capture.ProductHolder;
import app.chatroom.SocialGameController;
import config.AnchorConfigHolder;
import app.dispatch.TaskManager;
import app.game.bridge.BaseWebBridge;
import app.dialog.LiveGuideDialogKt;
import app.jobs.JobManager;
import app.jsbridge.WebBridge;
import app.net2.ApiRequest;
import app.net2.ResponseCallback;
import overlay.OverlayController;
import analytics.params.ParamHelper;
import app.task.ScheduledTask;
import analytics.sender.ShowOptions;
import text.StringDecoder;
import app.diagnostics.ActivityUtils;
import app.chat.ui.VideoUploadController2;
import app.util3.AppLogger;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.game.SocialGameViewGroup;
import chat.beltevik.videocall.lib_commons.model.AnchorConfigData;
import chat.beltevik.videocall.lib_commons.model.GuideData;
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo;
import chat.beltevik.videocall.lib_commons.model.ShowUseConfig;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;
import chat.beltevik.videocall.live.view.BlurFrameLayout;

import java.util.concurrent.atomic.AtomicInteger;

public final class CallbackRunnable implements Runnable {
    public final int type;
    public final Object target;

    public CallbackRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Types 0 through 13 each have their own branch, and any other value reaches the default
        // branch, which treats the target as an ApiRequest.
        switch (this.type) {
            case 0:
                GiftName.handle((GiftName) this.target);
                return;
            case 1:
                ProductHolder productHolder = (ProductHolder) this.target;
                // The closed flag, the listener removal and the close decision all happen under
                // the holder's lock. The holder is closed only when openCount is zero. With a
                // nonzero count, this branch marks it closed and does nothing more.
                synchronized (productHolder.lock) {
                    productHolder.closed = true;
                    productHolder.imageReader.clearListener();
                    if (productHolder.openCount == 0) {
                        productHolder.close();
                    }
                }
                return;
            case 2:
                CaptureSurface captureSurface = (CaptureSurface) this.target;
                synchronized (captureSurface.lock) {
                    // The released flag makes this branch idempotent. A second run finds the flag
                    // true and skips, so the reader, surface and reference are released at most
                    // once, in that order.
                    if (!captureSurface.released) {
                        captureSurface.imageReader.close();
                        captureSurface.surface.release();
                        captureSurface.surfaceRef.dispose();
                        captureSurface.released = true;
                    }
                }
                return;
            case 3:
                SocialGameController socialGameController = (SocialGameController) this.target;
                SocialGameViewGroup socialGameViewGroup = socialGameController.gameView;
                // With no game view attached this branch does nothing. Otherwise it turns off the
                // loading state for the controller's current game id.
                if (socialGameViewGroup != null) {
                    socialGameViewGroup.showLoading(socialGameController.gameId, false);
                    return;
                }
                return;
            case 4:
                ((VideoUploadController2) this.target).stopCapture();
                return;
            case 5:
                LiveGuideDialogKt.showLiveGuideDialog((GuideData) this.target);
                return;
            case 6:
                ChatListAnchorFragment2 chatListAnchorFragment2 = (ChatListAnchorFragment2) this.target;
                AnchorConfigData anchorConfigData = AnchorConfigHolder.config;
                if (anchorConfigData != null) {
                    ShowUseConfig showUseConfig = anchorConfigData.getShowUseConfig();
                    // Tabs are rebuilt only when all of these hold: a global anchor config is
                    // loaded, its show-use config enables list merging, the fragment is added, and
                    // its activity passes the validity check. If any of them fails, the run has no
                    // effect.
                    if (showUseConfig != null && showUseConfig.getImListMerge() && chatListAnchorFragment2.isAdded()) {
                        Handler handler = ActivityUtils.mainHandler;
                        if (ActivityUtils.isActivityInvalid(chatListAnchorFragment2.getActivity())) {
                            return;
                        }
                        // The list is cleared before the two ids are added, so repeated runs
                        // always leave exactly two tabs instead of adding more each time.
                        ChatListAnchorFragment2.tabStringIds.clear();
                        ChatListAnchorFragment2.tabStringIds.add(Integer.valueOf(R.string.tab_paid_user));
                        ChatListAnchorFragment2.tabStringIds.add(Integer.valueOf(R.string.tab_reply_reward));
                        chatListAnchorFragment2.setupViewPager();
                        ViewPager2 viewPager2 = chatListAnchorFragment2.viewPager;
                        if (viewPager2 != null) {
                            RecyclerView.Adapter adapter = viewPager2.getAdapter();
                            if (adapter != null) {
                                // The adapter is notified after setupViewPager so the pager binds
                                // again against the new two-tab list.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                return;
            case 7:
                CameraPreviewThread cameraPreviewThread = (CameraPreviewThread) this.target;
                int i = CameraPreviewThread.DEFAULT_INDEX;
                try {
                    // A started preview gets a full release. Otherwise only the capture session,
                    // if there is one, is handled: its repeating request is stopped first and then
                    // the session is closed.
                    if (cameraPreviewThread.started.get()) {
                        cameraPreviewThread.release();
                    } else {
                        CameraCaptureSession cameraCaptureSession = cameraPreviewThread.captureSession;
                        if (cameraCaptureSession != null) {
                            cameraCaptureSession.stopRepeating();
                        }
                        CameraCaptureSession cameraCaptureSession2 = cameraPreviewThread.captureSession;
                        if (cameraCaptureSession2 != null) {
                            cameraCaptureSession2.close();
                        }
                    }
                    return;
                } catch (Exception e) {
                    AppLogger.instance.e(StringDecoder.decode("xhs$-Ca%mer&aHe'lpe(r"), StringDecoder.decode("sto$p c%ame&ra 'err(or ") + e.getMessage());
                    EventLogger eventLogger = new EventLogger(StringDecoder.decode("act$ion%_re&cor'd"));
                    eventLogger.putParam(ParamHelper.putAndDecodeKey("shu$tdo%wn_&err'or", eventLogger, StringDecoder.decode("sub$_ac%tio&n"), "err$or"), String.valueOf(e.getMessage()));
                    eventLogger.putParam(StringDecoder.decode("cid"), cameraPreviewThread.cameraId);
                    eventLogger.putParam(StringDecoder.decode("rev$ers%e"), String.valueOf(cameraPreviewThread.reversed));
                    ShowOptions.Defaults.invokeWithDefaults$default(eventLogger, false, 3);
                    return;
                }
            case 8:
                WebBridge webBridge = (WebBridge) this.target;
                AtomicInteger atomicInteger = WebBridge.requestCounter;
                CallController callController = webBridge.getServices();
                // The pay dialog opens on the bridge's activity only when services are available.
                // A null controller makes this branch a no-op.
                if (callController != null) {
                    EventScene.Companion companion = EventScene.Companion;
                    callController.showPayDialog(webBridge.activity, new PayExtraInfo(false, null, 0, 0, false, false, null, false, false, false, false, null, null, false, null, null, false, null, 262143, null));
                    return;
                }
                return;
            case 9:
                BlurFrameLayout blurFrameLayout = (BlurFrameLayout) this.target;
                // The pending-removal flag is cleared before the cover is hidden, so the layout no
                // longer sees a removal as outstanding.
                blurFrameLayout.coverRemovalPending = false;
                blurFrameLayout.setCoverVisible(false, true);
                return;
            case 10:
                BaseWebBridge baseWebBridge = (BaseWebBridge) this.target;
                String script = StringDecoder.decode("jav$asc%rip&t:o'pen(Fol)dGa*me(+)");
                // The script is run in the bridge's web view through loadUrl, and the call is then
                // logged under the bridge's game key.
                baseWebBridge.webView.loadUrl(script);
                AppLogger.instance.d(baseWebBridge.getGameKey(), StringDecoder.decode("ope$nFo%ldG&ame': "));
                return;
            case 11:
                JobManager jobManager = (JobManager) this.target;
                // Only the started check runs under the lock. If the manager has not started, the
                // branch returns before binding. Binding, the state update and dispatch then run
                // outside the lock, in that order.
                synchronized (jobManager.lock) {
                    if (!jobManager.started) {
                        return;
                    }
                }
                jobManager.bindAllJobs();
                jobManager.updateState();
                jobManager.dispatchPending();
                return;
            case 12:
                ScheduledTask scheduledTask = (ScheduledTask) this.target;
                // The task's host must be a TaskManager, and the task removes itself from that
                // manager's queue.
                TaskManager taskManager = (TaskManager) scheduledTask.host;
                taskManager.dequeue(scheduledTask);
                return;
            case 13:
                OverlayController overlayController = OverlayController.INSTANCE;
                StringDecoder.decode("");
                // Any Throwable from the reset is caught and ignored, so this branch never fails.
                try {
                    OverlayController.reset();
                } catch (Throwable e) {
                }
                return;
            default:
                // The request's callback, if there is one, gets onError with a null cause. With no
                // callback the branch does nothing.
                ResponseCallback responseCallback = ((ApiRequest) this.target).callback;
                if (responseCallback != null) {
                    responseCallback.onError(null);
                    return;
                }
                return;
        }
    }
}
