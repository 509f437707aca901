/*
 * Bundles eleven Runnable bodies in one class, picked by kind in run() with target cast to the
 * type each case needs. Cases save beauty settings, reopen a device, start a one-shot background
 * task, hide a float view's loading state, report a recorder error, forward to library helpers and
 * resume a game engine. Any kind outside 0 to 9 merges traffic reports into a shared map under a
 * lock.
 */
package app.ui4;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import app.account.BeautySettingsActivity;

import chat.beltevik.videocall.internal.activity.login.ComInfoJsImp;
import chat.beltevik.videocall.internal.widget.customlayout.FloatVideoView;

import app.animation.Checks;

import com.netease.nimlib.apm.EventStrategyManager;
import com.netease.nimlib.chatroom.cdn.RoomTask;
import com.beltevik.lib.game.engine.Cocos2dxGLSurfaceView;

import kotlin.Unit;
import app.dispatch2.EvaluationCallInfo;
import app.dispatch2.TaskRunner2;
import app.upload.ErrorLogger;
import kotlin.jvm.functions.Function1;
import app.task3.GazeManager;
import text.AppUtils;
import app.trace.tracer.ExtTracer;
import app.traffic2.TrafficDetail;
import app.util3.VoiceRecorder;
import app.misc.ViewUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLib;

// Runs one of several small tasks on the target; kind selects which one.
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the case in run(); values outside 0 to 9 fall to the traffic-merge branch.
     */
    public final int kind;
    /**
     * Cast per case, so a target of the wrong type throws ClassCastException when run.
     */
    public final Object target;

    public MultiTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    BeautySettingsActivity activity = (BeautySettingsActivity) this.target;
                    int mode = BeautySettingsActivity.DEFAULT_MODE;
                    activity.saveSettings();
                    return;
                }
            case 1:
                {
                    EvaluationCallInfo.StateCallback.ReopenTask task = (EvaluationCallInfo.StateCallback.ReopenTask) this.target;
                    // A cancelled task does nothing. Otherwise the owner's state is checked to be
                    // REOPENING before openDevice is called, and the owner is reached through the
                    // two enclosing instances.
                    if (!task.cancelled) {
                        Checks.checkState(task.this$1.this$0.getState() == EvaluationCallInfo.State.REOPENING, null);
                        task.this$1.this$0.openDevice();
                    }
                    return;
                }
            case 2:
                {
                    Context context = (Context) this.target;
                    // Each run builds a fresh executor with no core threads, one maximum thread
                    // and an unbounded queue. execute still starts a worker because none is
                    // running, and with zero keep-alive that thread ends once the queue is empty.
                    new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                            .execute(new TaskRunner2(context, 2));
                    return;
                }
            case 3:
                throw null;
            case 4:
                ComInfoJsImp.onAppLifecycleHandler((ComInfoJsImp) this.target);
                return;
            case 5:
                {
                    FloatVideoView floatView = (FloatVideoView) this.target;
                    ViewStub loadingStub = floatView.loadingStub;
                    if (loadingStub != null) {
                        ViewUtils.makeInvisible(loadingStub);
                    }
                    ValueAnimator loadingAnimator = floatView.loadingAnimator;
                    if (loadingAnimator != null) {
                        // The play time is captured before cancel, so the saved value is where the
                        // animation was when loading stopped.
                        floatView.loadingPlayTime = loadingAnimator.getCurrentPlayTime();
                        loadingAnimator.cancel();
                    }
                    // Icons are shown again unless both are present and already visible.
                    View svgIcon = floatView.svgIcon;
                    if (svgIcon == null || svgIcon.getVisibility() == View.VISIBLE) {
                        View iconText = floatView.iconText;
                        if (iconText == null || iconText.getVisibility() == View.VISIBLE) {
                            return;
                        }
                    }
                    floatView.showIcons();
                    return;
                }
            case 6:
                {
                    Function1 onError = ((VoiceRecorder) this.target).onError;
                    if (onError != null) {
                        // Reports only when a listener is set; the error text is built through
                        // stripNoiseChars.
                        onError.invoke(new IllegalStateException(AppUtils.stripNoiseChars("Out$put% fi&le 'is (nul)l")));
                    }
                    return;
                }
            case 7:
                EventStrategyManager.b5((EventStrategyManager) this.target);
                return;
            case 8:
                RoomTask.pollFor((RoomTask) this.target);
                return;
            case 9:
                // The native resume is issued only when the view's renderer field is set.
                if (((Cocos2dxGLSurfaceView) this.target).renderer != null) {
                    Cocos2dxHelper.getOnGameInfoUpdatedListener();
                    Cocos2dxLib.nativeOnResume();
                }
                return;
            default:
                {
                    // Merges the reported traffic into the pending entry for the same url, or adds it.
                    List reports = (List) this.target;
                    // The lock serializes these merges with any other block synchronized on
                    // ExtTracer.lock, because a check-then-put on the map is not atomic even on a
                    // ConcurrentHashMap.
                    synchronized (ExtTracer.lock) {
                        for (TrafficDetail detail : (List<TrafficDetail>) reports) {
                            ConcurrentHashMap<String, TrafficDetail> pendingReports = ExtTracer.pendingReports;
                            TrafficDetail existing = pendingReports.get(detail.url);
                            Unit merged;
                            if (existing != null) {
                                // Example: an existing entry with tx 100, rx 50 and count 1, plus
                                // a detail with 20, 30 and 1, becomes 120, 80 and 2. The debug log
                                // prints the incoming detail's values, not the totals.
                                existing.txBytes += detail.txBytes;
                                existing.rxBytes += detail.rxBytes;
                                existing.count += detail.count;
                                GazeManager.InstanceHolder holder = GazeManager.holder;
                                GazeManager manager = GazeManager.InstanceHolder.getInstance();
                                // Logging happens only when a GazeManager instance exists and its
                                // debug flag is on.
                                if (manager != null && manager.getDebug()) {
                                    ErrorLogger.logger.d(ExtTracer.TAG,
                                            "traceBytes, key:" + detail.url + ", detail.txBytes:" + detail.txBytes
                                            + ", detail.rxBytes:" + detail.rxBytes + ", detail.count:" + detail.count);
                                }
                                merged = Unit.INSTANCE;
                            } else {
                                merged = null;
                            }
                            if (merged == null) {
                                // A new url stores the incoming detail object itself, so a later
                                // report for the same url in this list adds into it.
                                pendingReports.put(detail.url, detail);
                            }
                        }
                        Unit result = Unit.INSTANCE;
                    }
                    return;
                }
        }
    }
}
