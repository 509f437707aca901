/*
 * A queued action that starts the session's node graph from session.startTime. It first gives both
 * render payloads in the manager's callbacks the manager's start and end window. It then seeks
 * every host through the graph's SeekRunner, resets the clock when syncClock is set, cancels and
 * reschedules the pending action at the seek time, and closes each host. Only then does it call
 * engine.start: success calls onStarted on each listener, while a failed seek or start goes to
 * reportError. The session is cast to TranscodeManager without a check, so it must be one.
 */
package transcode;

import app.audio.mix.SyncProcessor;
import app.codec.api.GiftLevel;
import app.codec.api.SessionHost;
import app.codec.api.StatusCode2;
import app.detector.NodeClock;
import app.detector.NodeGraph;
import app.listener3.SessionObserver;
import app.media.api.Payload;
import app.text.AppUtils;
import app.time.CountDownGate;
import app.time.Timestamp;
import logging.Logger;
import seek.SeekRunner;

import java.util.Arrays;
import java.util.Iterator;

public final class StartTask extends com.sydatro.Infrastructure.media.sdk.utils.TaskQueue.AfterCallAction {
    public final TranscodeSession session;
    public final Object lock;

    public StartTask(TranscodeSession session) {
        this.session = session;
        this.lock = null;
    }

    @Override
    public final void run() {
        // When the engine is already running the task does nothing, so a repeated start request is
        // ignored.
        if (session.engine.isState(GiftLevel.State.STATE_RUNNING)) {
            return;
        }

        TranscodeManager manager = (TranscodeManager) session;
        TranscodeManager.TaskCallbacks callbacks = manager.callbacks;
        Payload render = callbacks.onSuccess;
        Timestamp start = manager.startTime;
        Timestamp end = manager.endTime;

        // Each payload is cast to SyncProcessor, so a non-null payload of another type throws
        // ClassCastException.
        if (render != null) {
            ((SyncProcessor) render).setWindow(start, end);
        }

        Payload render2 = callbacks.onFailure;
        if (render2 != null) {
            ((SyncProcessor) render2).setWindow(start, end);
        }

        NodeGraph graph = session.engine;
        Timestamp seekTime = session.startTime;
        Logger.debug(graph.tag, AppUtils.stripNoiseChars("see$k: ") + seekTime.getValue()
                + AppUtils.stripNoiseChars(", ") + graph.hashCode());
        GiftLevel.State[] stoppedStates = {
                GiftLevel.State.STATE_NONE,
                GiftLevel.State.STATE_STOP,
                GiftLevel.State.STATE_RELEASE,
                GiftLevel.State.STATE_ERROR
        };
        if (Arrays.asList(stoppedStates).contains(graph.state)) {
            graph.onInvalidState();
            throw null;
        }

        // Collect one seek step per host and run them together
        graph.seekRunner.steps.clear();
        for (int i1 = 0; i1 < graph.hosts.size(); i1++) {
            SessionHost host = (SessionHost) graph.hosts.get(i1);
            SeekRunner runner = graph.seekRunner;
            SeekRunner.Step step = host.createSeekStep(seekTime);
            runner.steps.add(step);
        }
        graph.seekRunner.run();
        // With syncClock on, lastRendered.nanos is set to -1 while holding the clock's own lock,
        // so other code that takes that lock sees the reset as a whole.
        if (graph.syncClock) {
            NodeClock clock = graph.clock;
            Object clockLock = clock.lock;
            synchronized (clockLock) {
                clock.lastRendered.nanos = -1L;
            }
        }

        // succeeded is a Boolean: null counts as success, and only an explicit false stops the
        // start and reports -1 as the code.
        Boolean seekResult = graph.seekRunner.succeeded;
        if (seekResult != null && !seekResult) {
            String message = AppUtils.stripNoiseChars("eng$ine% se&ek 'err(or");
            session.reportError(this.lock, message, -1L);
            return;
        }

        // A pending action that has a handle is cancelled on its own graph's scheduler and the
        // handle cleared before schedule(seekTime) sets it up again below.
        if (graph.pending.handle != null) {
            NodeGraph diff = graph.pending.graph;
            Logger.debug(diff.tag, AppUtils.stripNoiseChars("can$cel%Fin&ish'edA(cti)on *suc+ces,s"));
            diff.scheduler.cancel(graph.pending.handle);
            graph.pending.handle = null;
        }

        NodeGraph.PendingAction flow = graph.pending;
        NodeGraph result = flow.graph;
        NodeGraph.PendingAction.Slot slot = flow.pool.take();
        Timestamp group = slot.deadline;

        group.nanos = 0;
        result.scheduler.recycle(slot);
        graph.pending.schedule(seekTime);
        for (int i = 0; i < graph.hosts.size(); i++) {
            ((SessionHost) graph.hosts.get(i)).close();
        }

        AppUtils.stripNoiseChars("Iso$lat%ion&Tas'k").concat(AppUtils.stripNoiseChars("_St$art"));
        // A gate with a count of one is handed to engine.start; unlike StopTask, this task never
        // waits on it.
        CountDownGate gate = new CountDownGate(1);

        StatusCode2 status = this.session.engine.start(gate);
        if (status.isSuccess()) {
            TranscodeSession owner = this.session;
            Object token = this.lock;
            String change = owner.hashCode() + AppUtils.stripNoiseChars(" on$Sta%teC&han'ge\uff1a")
                    + GiftLevel.State.STATE_RUNNING;
            Logger.debug(owner.tag, change);
            for (Iterator iterator = owner.listeners.iterator(); iterator.hasNext();) {
                SessionObserver listener = (SessionObserver) iterator.next();
                listener.onStarted(token);
            }
            return;
        }

        long err = status.getPacked();
        String message = AppUtils.stripNoiseChars("eng$ine% st&art' er(ror");
        this.session.reportError(this.lock, message, err);
    }
}
