/*
 * Holds one deferred action out of many, chosen by an integer kind and applied to a single target
 * of the type that kind expects. The actions include running a held task, stopping a transcode
 * before upload, tracking coupon visibility and handling the record button. Others refresh gallery
 * arrows, invoke a function, start a marquee, forward to player and messaging helpers, time a
 * pooled thread's work, or clear a view's animation. Each branch casts the target without a check.
 */
package app.runtime;

import android.view.View;

import kotlin.Unit;
import core.AppUtils;
import core.Failures;
import app.tabs.CouponItemFragment;
import app.diagnostics.AppUtilsKt;
import analytics.params.ComposeMeasureHelper;
import kotlin.jvm.functions.Function0;
import app.videocall.ui.VideoRecordFragment;
import app.camera.CameraPreviewThread;
import transcode.TranscodeSession;
import app.gartatia.LifecycleThreads;
import app.video.VideoTranscoder;
import unnamed.LogText;
import upload.ErrorLogger;
import app.util3.AppLogger;
import app.util3.ViewVisibilityTracker;
import app.chat.ui.VideoUploadController2;

import chat.beltevik.videocall.internal.widget.user.UserGalleryRow;
import chat.beltevik.videocall.live.view.LuckyGiftFloatAnimView;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.netease.nimlib.push.net.a_2;

import java.util.ArrayList;

// Runs one of several deferred actions on the target, selected by kind.
public final class RunnableTask implements Runnable {
    /**
     * Kinds 0 to 11 have their own branches; any other value clears the animation of the target as
     * a View.
     */
    public final int kind;
    public final Object target;

    public RunnableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 runs the held task at most once per set: the task is cleared only after
                // it returns, so if it throws, it stays set.
                HostActivity.TaskHolder holder = (HostActivity.TaskHolder) this.target;
                Runnable runnable = holder.task;
                if (runnable != null) {
                    runnable.run();
                    holder.task = null;
                    return;
                }
                return;
            case 1:
                // Always throws.
                Failures.fail(this.target);
                throw null;
            case 2:
                VideoUploadController2 controller = (VideoUploadController2) this.target;
                try {
                    // Kind 2 stops the transcode session when both the transcoder and its session
                    // exist; an exception is logged with a stripped tag, and upload is marked
                    // pending either way.
                    VideoTranscoder videoTranscoder = controller.transcodeManager;
                    if (videoTranscoder != null) {
                        TranscodeSession transcodeSession = videoTranscoder.manager;
                        if (transcodeSession != null) {
                            transcodeSession.stop();
                        }
                    }
                    AppLogger.log(AppUtils.stripNoiseChars("dq-$Vid%eoU&plo'adC(ont)rol*ler"), AppUtils.stripNoiseChars("onT$ran%sco&deE'nd (sto)p"));
                } catch (Exception e) {
                    String str = AppUtils.stripNoiseChars("dq-$Vid%eoU&plo'adC(ont)rol*ler");
                    ComposeMeasureHelper.logTranslatedError("onT$ran%sco&deE'nd (sto)p e*rro+r=", new StringBuilder(), e, AppLogger.instance, str);
                }
                controller.uploadPending = true;
                return;
            case 3:
                CouponItemFragment couponFragment = (CouponItemFragment) this.target;
                // Kind 3 passes the coupon list to the visibility tracker, if the fragment has
                // one.
                ViewVisibilityTracker viewVisibilityTracker = couponFragment.guide;
                if (viewVisibilityTracker != null) {
                    viewVisibilityTracker.trackVisibleItems(couponFragment.couponList);
                    return;
                }
                return;
            case 4:
                VideoRecordFragment recordFragment = (VideoRecordFragment) this.target;
                // Kind 4 acts only while the record layout is visible; if recording has started it
                // also resets the buttons and stops the timer, and in both cases it posts a kind 7
                // callback on the preview thread's handler.
                if (AppUtilsKt.isVisible(recordFragment.recordLayout)) {
                    if (recordFragment.getClippingFormat().started.get()) {
                        recordFragment.updateRecordButtons(true);
                        recordFragment.toggleTimer(false);
                        CameraPreviewThread clippingFormat = recordFragment.getClippingFormat();
                        clippingFormat.handler.post(new CallbackRunnable(clippingFormat, 7));
                        return;
                    }
                    CameraPreviewThread clippingFormat2 = recordFragment.getClippingFormat();
                    clippingFormat2.handler.post(new CallbackRunnable(clippingFormat2, 7));
                    return;
                }
                return;
            case 5:
                // Kind 5 refreshes the gallery row's arrows.
                UserGalleryRow.refreshArrows((UserGalleryRow) this.target);
                return;
            case 6:
                ((Function0) this.target).invoke();
                return;
            case 7:
                LuckyGiftFloatAnimView luckyGiftFloatAnimView = (LuckyGiftFloatAnimView) this.target;
                // Kind 7 sets the content text selected and turns its marquee on.
                luckyGiftFloatAnimView.contentText.setSelected(true);
                luckyGiftFloatAnimView.contentText.setMarquee(true);
                return;
            case 8:
                com.google.android.exoplayer2.offline.DownloadHelperSteps.n((DownloadHelper) this.target); // the private lambda, by the stand-in
                return;
            case 9:
                com.google.android.exoplayer2.source.dash.DashManifestSteps.b5((DashMediaSource) this.target); // processManifest(false), by the stand-in
                return;
            case 10:
                a_2.b5((a_2) this.target);
                return;
            case 11:
                Runnable runnable2 = (Runnable) this.target;
                LifecycleThreads.ExecutorProvider executorProvider = LifecycleThreads.ExecutorProvider.INSTANCE;
                // Kind 11 wraps a pooled thread's work: it takes the thread name, id and start
                // time, logs them, runs the task, then logs how long the run took.
                String name = Thread.currentThread().getName();
                int myTid = android.os.Process.myTid();
                long currentTimeMillis = System.currentTimeMillis();
                ErrorLogger errorLogger = ErrorLogger.logger;
                String str2 = LifecycleThreads.tag;
                errorLogger.debug(str2, LogText.join("thread run: tid = ", myTid, ", name =", name));
                runnable2.run();
                ArrayList arrayList = LifecycleThreads.threadNames;
                // The name goes back into the shared list under that list's lock, and the logged
                // pool size is 5 minus the list length, so 2 names log 3; if the task throws, the
                // name is not added.
                synchronized (arrayList) {
                    arrayList.add(name);
                    errorLogger.debug(str2, "thread(" + myTid + "," + name + ") finished, alive time " + (System.currentTimeMillis() - currentTimeMillis) + ", now pool size = " + (5 - arrayList.size()));
                    Unit unit = Unit.INSTANCE;
                }
                return;
            default:
                ((View) this.target).clearAnimation();
                return;
        }
    }
}
