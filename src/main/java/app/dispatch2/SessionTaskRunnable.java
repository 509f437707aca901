/*
 * Runs one of several deferred tasks, chosen by taskId, after casting the two constructor
 * arguments to the types that case expects. The cases cover camera use-case activation, removing a
 * holder from a registry before delivering its result, chat UI updates, and restarting a
 * one-second repeating timer. Others cover media and reporting callbacks, and a default branch
 * that inspects the main thread after an ANR signal. In that branch the caller's latch is counted
 * down only after the diagnostics are gathered and the report thread has started. Ids 0 to 8
 * select explicit cases, and any other id takes the default branch.
 */
package app.dispatch2;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.live.data.PartyProfileInfo;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.netease.nimlib.report.LoginReportManager;
import com.netease.nimlib.report.extension.EventExtension2;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

import org.acra.reporter.SignalAnrTracer;

public final class SessionTaskRunnable implements Runnable {
    /**
     * The types of these arguments are fixed by taskId, and a pair that does not match its case
     * fails with ClassCastException in run().
     */
    public final Object first;
    public final Object second;
    public final int taskId;

    public SessionTaskRunnable(int taskId, Object first, Object second) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                EvaluationCallInfo opened = (EvaluationCallInfo) this.first;
                app.camera2.UseCaseItem gameBaseInfo = (app.camera2.UseCaseItem) this.second;
                app.shared.AttachState attachState = opened.attachState;
                opened.log("Use case " + gameBaseInfo + " ACTIVE", null);
                try {
                    // The key joins the use case's name with its hashCode, so same-named use cases
                    // get separate entries. For example, name "Preview" with hashCode 12345 gives
                    // "Preview12345".
                    String key = gameBaseInfo.getName() + gameBaseInfo.hashCode();
                    androidx.camera.core.impl.SessionConfig sessionConfig = gameBaseInfo.sessionConfig;
                    HashMap entries = attachState.entries;
                    app.shared.AttachState.Entry entry = (app.shared.AttachState.Entry) entries.get(key);
                    // An entry is created on first activation and reused afterwards, so repeated
                    // activation only sets its active flag again.
                    if (entry == null) {
                        entry = new app.shared.AttachState.Entry(sessionConfig);
                        entries.put(key, entry);
                    }
                    entry.active = true;
                    // The config is stored in the attach state before updateSessionConfig runs, so
                    // the rebuilt session sees this use case's current config.
                    attachState.updateConfig(gameBaseInfo.getName() + gameBaseInfo.hashCode(), gameBaseInfo.sessionConfig);
                    opened.updateSessionConfig();
                } catch (NullPointerException unused) {
                    opened.log("Failed to set already detached use case active", null);
                }
                return;
            case 1:
                ProductHolder closingGameCanvas = (ProductHolder) this.first;
                SizeCache callback = (SizeCache) this.second;
                HandleFunGameResultResponse registry = closingGameCanvas.registry;
                // The holder is removed from both the waiting and running collections under the
                // registry lock, so code that takes the same lock sees both removals together. The
                // result is delivered only after the lock is released.
                synchronized (registry.lock) {
                    registry.waiting.remove(closingGameCanvas);
                    registry.running.remove(closingGameCanvas);
                }
                closingGameCanvas.listener.deliver(callback);
                return;
            case 2:
                chat.room.ui.PublicChatFragment publicChatFragment = (chat.room.ui.PublicChatFragment) this.first;
                LiveRoomInfo roomInfo = (LiveRoomInfo) this.second;
                int mode = chat.room.ui.PublicChatFragment.DEFAULT_MODE;
                Handler handler = app.diagnostics.ActivityUtils.mainHandler;
                // Nothing is updated once the fragment's activity is finishing or destroyed.
                if (!app.diagnostics.ActivityUtils.isFinishingOrDestroyed(publicChatFragment.getActivity())) {
                    if (roomInfo.isPartyRoom()) {
                        PartyProfileInfo profile = roomInfo.getPartyProfile();
                        // A party room posts a RoomEvent only when both the profile and its name
                        // are present.
                        String name = profile != null ? profile.getName() : null;
                        if (name != null) {
                            publicChatFragment.postEvent(new roomchat.RoomEvent(name));
                        }
                    }
                    if (roomInfo.hasNotice()) {
                        publicChatFragment.getAdapter().addItem(new app.chatroom.item.NoticeItem());
                        RecyclerView recyclerView = publicChatFragment.recyclerView;
                        if (recyclerView != null) {
                            // The target is getItemCount() after the notice is added, which is one
                            // past the last index; with 5 items it asks for position 5.
                            recyclerView.smoothScrollToPosition(publicChatFragment.getAdapter().getItemCount());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                app.privateroom.PrivateRoomChatFragment privateRoomChatFragment = (app.privateroom.PrivateRoomChatFragment) this.first;
                adapter.CallRoomEvent event = (adapter.CallRoomEvent) this.second;
                privateRoomChatFragment.chatPanel.addMessage(event);
                return;
            case 4:
                scheduling.ScheduledWorker worker = (scheduling.ScheduledWorker) this.first;
                TimerTask task = (TimerTask) this.second;
                String logTag = scheduling.ScheduledWorker.TAG;
                // The timer restart runs only when ScheduledWorker is not in CrashGuard's disabled
                // set. Any Throwable that escapes the inner catch goes to CrashGuard.handle.
                if (!app.fensatix.CrashGuard.disabledClasses.contains(scheduling.ScheduledWorker.class)) {
                    try {
                        try {
                            // The old timer is cancelled before the new one is created, so a
                            // restart does not leave the old schedule running beside the new one.
                            // lastResult is cleared so that a value from the previous run is not
                            // read.
                            Timer oldTimer = worker.timer;
                            if (oldTimer != null) {
                                oldTimer.cancel();
                            }
                            worker.lastResult = null;
                            Timer timer = new Timer();
                            // Runs the task at once (delay 0), then every 1000 ms at a fixed rate.
                            // A TimerTask can be scheduled only once, so passing one that was
                            // already scheduled throws IllegalStateException, which the inner
                            // catch logs.
                            timer.scheduleAtFixedRate(task, 0, 1000);
                            worker.timer = timer;
                        } catch (Exception e) {
                            Log.e(scheduling.ScheduledWorker.TAG, util.StringDecoder.stripNoiseChars("Err$or %sch&edu'lin(g i)nde*xin+g j,ob"), e);
                        }
                    } catch (Throwable th) {
                        app.fensatix.CrashGuard.handle(scheduling.ScheduledWorker.class, th);
                    }
                    return;
                } else {
                    return;
                }
            case 5:
                // ExoPlayer tells one DRM listener of a session event for the dispatcher's window and
                // period (public fields); the private lambda's name doesn't show which event: keys
                // restored taken.
                DrmSessionEventListener.EventDispatcher drmDispatcher = (DrmSessionEventListener.EventDispatcher) this.first;
                ((DrmSessionEventListener) this.second).onDrmKeysRestored(drmDispatcher.windowIndex, drmDispatcher.mediaPeriodId);
                return;
            case 6:
                LoginReportManager.b5((LoginReportManager) this.first, (EventExtension2) this.second);
                return;
            case 7:
                SVGAVideoEntity videoItem = (SVGAVideoEntity) this.first;
                SVGAImageView.aM((SVGAImageView) this.second, videoItem);
                return;
            case 8:
                ((kotlin.jvm.functions.Function1<Drawable, ?>) this.first).invoke((Drawable) this.second);
                return;
            default:
                // first is the trace text passed on to the report, and second is the latch the
                // caller waits on.
                String traceInfo = (String) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                logging.Logger logger = anr.AnrConfig.logger;
                String anrTag = anr.AnrConfig.tag;
                String dumpedLog = util.StringDecoder.stripNoiseChars("Sig$nal%Anr&Tra'cer(:on)ANR*Dum+ped");
                logger.getClass();
                Log.i(anrTag, dumpedLog);
                SignalAnrTracer.b5_5.getClass();
                Log.i(anrTag, "SignalAnrTracer:confirmRealAnr, isSigQuit = true");
                Message message = null;
                boolean isOverdue = false;
                try {
                    // Reads the main queue's private mMessages field by reflection to get the head
                    // message. Any failure here is swallowed, which leaves message null and
                    // isOverdue false.
                    MessageQueue queue = Looper.getMainLooper().getQueue();
                    Field declaredField = queue.getClass().getDeclaredField("mMessages");
                    declaredField.setAccessible(true);
                    Object obj = declaredField.get(queue);
                    if (obj instanceof Message) {
                        message = (Message) obj;
                    }
                    if (message != null) {
                        String messageLog = "SignalAnrTracer:anrMessageString = " + message;
                        logger.getClass();
                        Log.i(anrTag, messageLog);
                        long when = message.getWhen();
                        // the head message of the main queue is overdue past the threshold
                        isOverdue = (when == 0 || when - SystemClock.uptimeMillis() >= (app.overlay3.DebugFlags.strictMode ? -2000 : -10000)) ? false : true;
                    } else {
                        String noMessageLog = util.StringDecoder.stripNoiseChars("Sig$nal%Anr&Tra'cer(:mM)ess*age+ is, nu-ll");
                        logger.getClass();
                        Log.i(anrTag, noMessageLog);
                    }
                } catch (Exception unused) {
                }
                StringBuilder builder = new StringBuilder();
                // The main thread's stack is captured whether or not the message is overdue, one
                // "at" line per frame.
                for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
                    builder.append("\tat " + element + '\n');
                }
                String mainStack = builder.toString();
                // Only an overdue head message is passed to SignalAnrTracer.Companion.fn right
                // away. The report thread receives the overdue flag in either case.
                if (isOverdue) {
                    SignalAnrTracer.Companion.fn(traceInfo, mainStack, true);
                }
                new Thread(new report.AnrReportTask(traceInfo, mainStack, isOverdue), util.StringDecoder.stripNoiseChars("Che$ck-%ANR&-St'ate(-Th)rea*d")).start();
                // The latch is counted down last, so a thread waiting on it resumes only after the
                // stack capture, the overdue check and the thread start are done.
                countDownLatch.countDown();
                return;
        }
    }
}
