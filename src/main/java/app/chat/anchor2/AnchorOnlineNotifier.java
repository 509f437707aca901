/*
 * Turns incoming anchor-online commands into anchor-online notifications posted on the event bus.
 * onCmd throttles each anchor uid. dispatch either posts the notification or parks the command in
 * pendingCmds. The constructor registers this object as a recording listener, and each recording
 * change launches FlushPendingCmds on the main dispatcher to replay what was parked. lastSentTimes
 * and pendingCmds are shared between these calls and that coroutine.
 */
package app.chat.anchor2;

import app.request2.NotificationType2;
import app.request2.ValueBundle;

import app.eventbus.EventBus;
import app.recent.RecordingState;
import app.util3.ActivityStack;

import chat.beltevik.videocall.msg.nimsdk.customcmd.AnchorOnlineCmd;

import kotlinx.coroutines.GlobalScope;
import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

import dispatch.MainDispatcher;

import notification.NotificationMessage;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Per-peer 60s leading-edge dedup; commands that arrive while recording with an activity
 * in the foreground are queued until recording stops.
 */
public final class AnchorOnlineNotifier implements RecordingState.RecordingListener {
    /**
     * Anchor uid to the millis of its last accepted command. Nothing here removes entries, so the
     * map gains one per distinct anchor seen.
     */
    public final HashMap<String, Long> lastSentTimes = new HashMap();
    /**
     * Insertion-ordered, so a flush replays commands in arrival order. Adding a command equal to
     * one already queued, by the command's own equals, is ignored.
     */
    public final LinkedHashSet pendingCmds = new LinkedHashSet();

    public AnchorOnlineNotifier() {
        RecordingState.INSTANCE.getClass();
        ArrayList listeners = RecordingState.listeners;
        if (!listeners.contains(this)) {
            listeners.add(this);
        }
    }

    public final void onCmd(AnchorOnlineCmd cmd) {
        String anchorUid = cmd.getAnchorUid();
        // A command without a uid is dropped before it can start or reset the throttle window.
        if (anchorUid == null) return;
        long currentTimeMillis = System.currentTimeMillis();
        HashMap<String, Long> hashMap = this.lastSentTimes;
        Long l = hashMap.get(anchorUid);
        // Accepted at t=0: t=59999 is dropped, t=60000 is accepted and restarts the window. The
        // time is stored even if dispatch then drops the command for a null msg or queues it.
        if (l == null || currentTimeMillis - l.longValue() >= 60000) {
            hashMap.put(anchorUid, Long.valueOf(currentTimeMillis));
            dispatch(cmd);
        }
    }

    @Override
    public final void onRecordingChanged(boolean z) {
        GlobalScope appDispatchers = GlobalScope.INSTANCE;
        CoroutineDispatcher ioDispatcher = Dispatchers.io;
        // Launched on every change, including when recording starts. FlushPendingCmds returns at
        // once in that case.
        CoroutineLauncher.launch(appDispatchers, MainDispatcher.main, null,
                new FlushPendingCmds(z, this, null), 2);
    }

    public final void dispatch(AnchorOnlineCmd cmd) {
        String anchorUid = cmd.getAnchorUid();
        if (anchorUid == null) return;
        String msg = cmd.getMsg();
        if (msg == null) return;
        ActivityStack.instance.getClass();
        // A command is queued only when both hold: some activity is in the foreground and
        // recording is on. Otherwise it is posted immediately.
        if (ActivityStack.foregroundCount > 0 && RecordingState.recording.value.booleanValue()) {
            this.pendingCmds.add(cmd);
            return;
        }
        EventBus.instance.post(new NotificationMessage(null, new ValueBundle(anchorUid, msg), NotificationType2.ANCHOR_ONLINE, 5));
    }
}
