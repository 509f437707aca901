/*
 * Runs one of several small UI or background actions on a payload object, picked by the integer
 * mode given at construction, so one Runnable class can be posted for many callers. The payload is
 * cast to the type the chosen mode expects, so a mismatched pair fails with ClassCastException
 * when run, not when built. Mode 0 handles the video-flow guide, the numbered cases touch views,
 * live-room controllers and an aggregator, and any other mode either sets up the search screen or
 * runs a blocking task-consumer loop.
 */
package app.tasks;

import app.camera.impl.ComposeBridge;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util3.AppLogger;

import chat.beltevik.videocall.internal.widget.autowrap.AutoWrapTabView;

import com.netease.nimlib.ai.c_2;
import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;

import live.room.ui.HostLinkPresenter;

import app.analytics4.MicPositionManager;

import app.ui4.SwitchClickListener;

import app.liveroom.ui.GiftPanelController;

import app.liveroom3.BaseLiveController;
import app.liveroom3.LiveWallController;
import chat.beltevik.videocall.live.view.BlurFrameLayout;

import app.diagnostics.ActivityUtils;
import app.diagnostics.AppUtilsKt;
import app.diagnostics.MmkvStore;

import app.eventbus.EventBus;

import app.filter3.AppLog;

import app.list.SearchActivity;
import app.list.SearchScreenSetup;

import app.log.LogHelper;

import app.queue2.SendJob;
import app.queue2.SenderLoop;
import app.queue2.Task2;

import app.text.AppUtils;

import app.timer.BatchAggregator;

import app.video.flowing.VideoFlowingActivity;

import coroutines.CoroutineLauncher;

import java.util.HashMap;

public final class ActionRunnable implements Runnable {
   public final int mode;
   public final Object payload;

   /**
    * The argument order is payload then mode, the reverse of the field order.
    */
   public ActionRunnable(Object obj, int k) {
      this.mode = k;
      this.payload = obj;
   }

    @Override
    public void run() {
        if (mode != 0) {
            switch (mode) {
                case 2:
                    Object tabView = payload;
                    ((AutoWrapTabView)tabView).requestLayout();
                    return;
                case 3:
                    Object view = payload;
                    ((View)view).setClickable(true);
                    return;
                case 4: {
                    GiftPanelController controller = (GiftPanelController) payload;
                    Handler handler = ActivityUtils.mainHandler;
                    FragmentActivity hostFragment = controller.hostFragment;
                    // Only a host activity that is no longer valid is handed to
                    // MicPositionManager.track; a null host is passed on as null.
                    if (!ActivityUtils.isFragmentValid(hostFragment)) {
                        HashMap cache = MicPositionManager.cache;
                        FragmentActivity fragment = controller.hostFragment;
                        if (fragment != null) {
                            MicPositionManager.track(fragment);
                        } else {
                            MicPositionManager.track(null);
                        }
                    }
                    return;
                }
                case 5: {
                    BaseLiveController controller = (BaseLiveController) payload;
                    boolean hasReceivedVideo = controller.hasReceivedVideo;
                    String tag = BaseLiveController.logTag;
                    // A false hasReceivedVideo means no video reached the controller before this
                    // ran, so the controller is switched to its anchor-leave view; otherwise it
                    // only logs.
                    if (!hasReceivedVideo) {
                        AppLogger.INSTANCE.error(tag, AppUtils.stripNoiseChars("\uff0cti$me %out&:no't R(ece)ive*dVi+deo"));
                        controller.showAnchorLeave(true);
                    } else {
                        AppLogger.INSTANCE.error(tag, AppUtils.stripNoiseChars("has$ Re%cei&ved'Vid(eo"));
                    }
                    return;
                }
                case 6: {
                    LiveWallController controller = (LiveWallController) payload;
                    // The timestamp is refreshed on every run, whether or not a load follows.
                    controller.createdAt = System.currentTimeMillis();
                    if (!controller.hasMore) {
                        AppLogger.INSTANCE.debug(LiveWallController.TAG,
                                AppUtils.stripNoiseChars("ent$erN%ext&Roo'm i(gno)red*.ca+nLo,ad=-fal.se"));
                    } else {
                        EventBus eventBus = EventBus.instance;
                        ComposeBridge.postEvent(4167, null);
                        // Clearing hasMore before scheduling means a second run, before something
                        // sets it again, only logs and neither posts another 4167 event nor loads.
                        controller.hasMore = false;
                        controller.postLoadDelayed(400L);
                    }
                    return;
                }
                case 7:
                    ((HostLinkPresenter)payload).resetSingleLive();
                    return;
                case 8:
                    c_2.b5((NIMAIModelCallResult)payload);
                    return;
                case 9:
                    // The live wall's cover lets scrolling through again once the room info has
                    // settled.
                    ((BlurFrameLayout) payload).forbidScroll = false;
                    return;
                case 11: {
                    // The aggregator's own flush timer, for a window that is not a whole number of
                    // ticks: the buckets are handed over and cleared.
                    BatchAggregator aggregator = (BatchAggregator) payload;
                    // Only a started aggregator flushes. onFlush receives the live bucket
                    // collection, which is cleared right after it returns, so the handler must
                    // copy anything it keeps.
                    if (aggregator.started) {
                        aggregator.handler.onFlush(aggregator.buckets);
                        aggregator.buckets.clear();
                    }
                    return;
                }
                default: {
                    // The search screen posts its delayed set-up under kind 1 as well.
                    if (payload instanceof SearchActivity) {
                        SearchScreenSetup.setUp((SearchActivity) payload);
                        return;
                    }
                    // Consumes queued tasks until the thread is interrupted.
                    SenderLoop senderLoop = (SenderLoop) payload;
                    // take() blocks until a task arrives and throws InterruptedException if the
                    // thread is interrupted while waiting; that checked exception is rethrown
                    // unchanged through rethrowUnchecked.
                    try {
                        // Thread.interrupted() also clears the flag; the end log below runs only
                        // when the interrupt is seen here, not when take() throws.
                        while (!Thread.interrupted()) {
                            Task2 task = senderLoop.queue.take();
                            // Each task goes to a new coroutine job, so the loop returns to
                            // waiting at once instead of running the send itself.
                            CoroutineLauncher.launch(senderLoop, null, null, new SendJob(senderLoop, task, null), 3);
                            AppLog.debug(AppUtils.stripNoiseChars("Tas$kCo%nsu&mer"),
                                    AppUtils.stripNoiseChars("han$dle% ta&sk('id:") + task.id
                                            + AppUtils.stripNoiseChars(") i$n c%oro&uti'ne"));
                        }
                    } catch (Throwable thrown) {
                        throw rethrowUnchecked(thrown);
                    }
                    AppLog.info(AppUtils.stripNoiseChars("Tas$kCo%nsu&mer"),
                            AppUtils.stripNoiseChars("Tas$kCo%nsu&mer' in( en)d!"));
                    return;
                }
            }
         } else {
            // Mode 0 shows the video-flow guide only while the stored boolean read into hasShown
            // is still false, its default.
            VideoFlowingActivity activity = (VideoFlowingActivity) payload;
            int k = VideoFlowingActivity.DEFAULT_INDEX;
            boolean hasShown = MmkvStore.getBoolean2(AppUtils.stripNoiseChars("has$_sh%ow_&vid'eo_(gui)de"), false);
            AppLogger logger = AppLogger.INSTANCE;
            String tag = AppUtils.stripNoiseChars("dq-$Vid%eoF&low'ing(Act)ivi*ty");
            LogHelper.appendAndLog("has$Sho%wVi&deo'Gui(de=", new StringBuilder(), hasShown, logger, tag);
            if (hasShown) {
               activity.hideEmptyView();
            } else {
               AppUtilsKt.setVisible(activity.getBinding().guideView, true);
               activity.getBinding().guideHelper.show();
               activity.getBinding().guideView.setOnClickListener(new SwitchClickListener(activity, 1));
               // Writing true after showing means later runs, and the page listener's check, hide
               // the empty view instead of showing the guide again.
               MmkvStore.put(true, AppUtils.stripNoiseChars("has$_sh%ow_&vid'eo_(gui)de"));
            }
         }
  }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable, checked ones included,
     * is thrown unwrapped with no throws clause; the return type only lets callers write throw and
     * is never reached.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
