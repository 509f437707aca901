package app.detector;

import java.util.ArrayList;
import java.util.LinkedList;

import app.codec.api.CallHangupCallback;
import app.codec.api.ComponentHost;
import app.codec.api.ConnectResult;
import app.codec.api.NamedNode;
import app.codec.api.SessionHost;
import app.codec.api.StateListener;
import app.codec.api.StatusCode2;
import app.codec.api.Tagged;
import app.lifecycle3.CallBizInfo;
import app.lifecycle3.LifecycleComponent;
import app.media.api.Connector;
import app.media.api.ErrorDispatcher;
import app.media.api.FrameConsumer;
import app.media.status.AdsHandler;
import app.time.CountDownGate;
import app.time.Timestamp;
import logging.Logger;
import seek.SeekRunner;
import transcode.TranscodeSession;

/**
 * The media engine: holds the nodes of one session, links their pins and runs their lifecycle
 * together (prepare, start and stop in the order the nodes were added, release in reverse). State
 * changes go to stateListeners; nodes that report rendered frames get the frame consumer and the
 * graph's frame observer; nodes that open sessions at a time are the hosts a seek runs on.
 */
public final class NodeGraph extends LifecycleComponent implements ComponentHost, Tagged, host.StreamHost {

    /** Period of the engine's stall check. GUESS: one second; nothing in the tree shows it. */
    public static final Timestamp DEFAULT_INTERVAL = Timestamp.fromMillis(1000L);

    /** Per-frame observer: told each frame's end time before it is rendered. */
    public interface AfterCallAction {
        void onFrame(Timestamp time);
    }

    public final String tag;
    /** The thread the session's tasks run on. */
    public final CallBizInfo handler;
    public final String dumpDir;
    public final Timestamp detectPeriod;
    public final TranscodeSession.Sink sink;

    /** Nodes in the order they were added. */
    public final ArrayList<NamedNode> nodes = new ArrayList<>();
    /** The nodes that open a session at a time (SessionHost), in the order they were added. */
    public final ArrayList<Object> hosts = new ArrayList<>();
    /** Told every state change of the graph; guarded by its own monitor. */
    public final LinkedList<StateListener> stateListeners = new LinkedList<>();
    /** The session owning this graph. */
    public ComponentHost.Tag host;
    public FrameConsumer frameConsumer;

    public final ErrorStatus status = new ErrorStatus();
    public final SeekRunner seekRunner;
    /** Whether the nodes render against clock; GUESS false: nothing sets it (a transcode runs unpaced). */
    public boolean syncClock;
    public final NodeClock clock = new NodeClock();
    /** The last time the graph reached: a frame's end time, or a seek's target once it ran. */
    public final Timestamp position = new Timestamp(0L);
    public final Scheduler scheduler = new Scheduler(this);
    public final PendingAction pending = new PendingAction(this);
    public final FrameObserver frameObserver = new FrameObserver(this);

    public NodeGraph(String tag, CallBizInfo handler, String dumpDir, Timestamp detectPeriod, TranscodeSession.Sink sink) {
        this.tag = tag;
        this.handler = handler;
        this.dumpDir = dumpDir;
        this.detectPeriod = detectPeriod;
        this.sink = sink;
        this.seekRunner = new SeekRunner(tag);
    }

    public final void setFrameConsumer(FrameConsumer consumer) {
        this.frameConsumer = consumer;
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i) instanceof Connector) {
                ((Connector) nodes.get(i)).connect(consumer);
            }
        }
    }

    /** Adds the node, owned by this graph; a node already in the graph is not added again. */
    public final void addNode(NamedNode node) {
        if (nodes.contains(node)) {
            return;
        }
        node.setOwner(this);
        nodes.add(node);
        if (node instanceof SessionHost) {
            hosts.add(node);
        }
        if (node instanceof Connector && frameConsumer != null) {
            ((Connector) node).connect(frameConsumer);
        }
        if (node instanceof ErrorDispatcher) {
            ((ErrorDispatcher) node).dispatchError(frameObserver);
        }
    }

    /** Unlinks every pin of the node and takes it out of the graph. */
    public final void removeNode(NamedNode node) {
        if (!nodes.remove(node)) {
            return;
        }
        hosts.remove(node);
        for (int i = 0; i < node.getChildCount(); i++) {
            CallHangupCallback pin = node.getChild(i);
            if (pin == null || !pin.isConnected()) {
                continue;
            }
            if (pin instanceof CallHangupCallback.BaseDialogFragment) {
                ((CallHangupCallback.BaseDialogFragment) pin).disconnect();
            } else if (pin instanceof CallHangupCallback.AudioProfile) {
                CallHangupCallback.BaseDialogFragment peer = ((CallHangupCallback.AudioProfile) pin).getPeer();
                if (peer != null) {
                    peer.disconnect();
                }
            }
        }
        node.setOwner(null);
    }

    /** Links the first free output of source to the first free input of target. */
    public final ConnectResult connectNodes(NamedNode source, NamedNode target) {
        CallHangupCallback.Pin output = null;
        for (int i = 0; i < source.getChildCount() && output == null; i++) {
            CallHangupCallback pin = source.getChild(i);
            if (pin instanceof CallHangupCallback.BaseDialogFragment && !pin.isConnected()) {
                output = (CallHangupCallback.Pin) pin;
            }
        }
        CallHangupCallback.PinLink input = null;
        for (int i = 0; i < target.getChildCount() && input == null; i++) {
            CallHangupCallback pin = target.getChild(i);
            if (pin instanceof CallHangupCallback.AudioProfile && !pin.isConnected()) {
                input = (CallHangupCallback.PinLink) pin;
            }
        }
        if (output == null || input == null) {
            return ConnectResult.CONNECTED_FAILED;
        }
        return connectPins(output, input);
    }

    /** Links an output pin to an input pin; the outcome of their format match. */
    public final ConnectResult connectPins(CallHangupCallback.Pin output, CallHangupCallback.PinLink input) {
        if (!(output instanceof CallHangupCallback.BaseDialogFragment) || !(input instanceof CallHangupCallback.AudioProfile)) {
            return ConnectResult.CONNECTED_FAILED;
        }
        app.codec.api.CallBizInfo result = ((CallHangupCallback.BaseDialogFragment) output).connect((CallHangupCallback.AudioProfile) input);
        return result == null ? ConnectResult.CONNECTED_FAILED : ConnectResult.fromStatus(result.code);
    }

    /**
     * A node's failure while running: kept as the graph's last failure and the graph moves to the
     * error state, which its state listeners hear (the transcode reads the failure's code there).
     */
    @Override
    public final void fail(StatusCode2 failure) {
        status.failed(failure);
        State previous = state;
        state = State.STATE_ERROR;
        onStateChanged(previous, state);
    }

    /** {@link #fail} as the video decoder tells its host. */
    @Override
    public final void notifyStatus(StatusCode2 failure) {
        fail(failure);
    }

    /** Reports a lifecycle call made in a state that does not allow it. */
    public final void onInvalidState() {
        Logger.error(tag, "invalid state " + state + ", " + hashCode());
    }

    @Override
    public StatusCode2 doPrepare() {
        for (int i = 0; i < nodes.size(); i++) {
            NamedNode node = nodes.get(i);
            if (node.isState(State.STATE_PREPARED)) {
                continue;
            }
            StatusCode2 result = node.prepare();
            if (!result.isSuccess()) {
                return status.failed(result);
            }
        }
        return AdsHandler.SUCCESS;
    }

    /** Starts every node, then tells the gate once all have arrived at their own. */
    @Override
    public StatusCode2 doStart(CountDownGate gate) {
        StatusCode2 result = runOnNodes(true);
        gate.arrive(this);
        return result;
    }

    /** Stops every node, then tells the gate once all have arrived at their own. */
    @Override
    public StatusCode2 doStop(CountDownGate gate) {
        StatusCode2 result = runOnNodes(false);
        gate.arrive(this);
        return result;
    }

    private StatusCode2 runOnNodes(boolean start) {
        CountDownGate nodesGate = new CountDownGate(nodes.size());
        StatusCode2 result = AdsHandler.SUCCESS;
        int i = 0;
        for (; i < nodes.size(); i++) {
            NamedNode node = nodes.get(i);
            result = start ? node.start(nodesGate) : node.stop(nodesGate);
            if (!result.isSuccess()) {
                break;
            }
        }
        if (!result.isSuccess()) {
            return status.failed(result);
        }
        try {
            nodesGate.awaitRelease();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    /** Releases the nodes in reverse order; a node's failure does not stop the others. */
    @Override
    public StatusCode2 doRelease() {
        for (int i = nodes.size() - 1; i >= 0; i--) {
            NamedNode node = nodes.get(i);
            if (node.isNotState(State.STATE_RELEASE)) {
                node.release();
            }
        }
        return AdsHandler.SUCCESS;
    }

    @Override
    public String getDisplayName() {
        return tag;
    }

    @Override
    public void onStateChanged(State previous, State current) {
        synchronized (stateListeners) {
            for (StateListener listener : stateListeners) {
                listener.onStateChanged(previous, current);
            }
        }
    }

    /** The status of the graph's last failure. */
    public static final class ErrorStatus {
        public volatile StatusCode2 error = AdsHandler.SUCCESS;

        final StatusCode2 failed(StatusCode2 status) {
            error = status;
            return status;
        }

        public final long getErrorCode() {
            return error.getPacked();
        }
    }

    /** Runs the graph's timed actions on its handler thread and keeps their slots for reuse. */
    public static final class Scheduler {
        public final NodeGraph graph;

        public Scheduler(NodeGraph graph) {
            this.graph = graph;
        }

        public final boolean post(Runnable action, Timestamp delay) {
            return graph.handler.postDelayed(action, delay);
        }

        /** Takes a posted action off the handler thread, if it has not run. */
        public final boolean cancel(Object handle) {
            return handle instanceof Runnable && graph.handler.remove((Runnable) handle);
        }

        public final void recycle(PendingAction.Slot slot) {
            graph.pending.pool.put(slot);
        }
    }

    /**
     * The action run once a seek has been handed to the nodes: it sets the graph's position to
     * the seek's time. handle is the posted slot until it runs or is cancelled.
     */
    public static final class PendingAction {
        public final NodeGraph graph;
        public final SlotPool pool = new SlotPool(this);
        public volatile Slot handle;

        public PendingAction(NodeGraph graph) {
            this.graph = graph;
        }

        public final void schedule(Timestamp time) {
            Slot slot = pool.take();
            slot.deadline.nanos = time.nanos;
            handle = slot;
            if (!graph.scheduler.post(slot, Timestamp.ZERO)) {
                handle = null;
                graph.scheduler.recycle(slot);
            }
        }

        /** Free slots, reused before new ones are made. */
        public static final class SlotPool {
            public final PendingAction owner;
            final ArrayList<Slot> free = new ArrayList<>();

            SlotPool(PendingAction owner) {
                this.owner = owner;
            }

            public final synchronized Slot take() {
                return free.isEmpty() ? new Slot(owner) : free.remove(free.size() - 1);
            }

            final synchronized void put(Slot slot) {
                if (!free.contains(slot)) {
                    free.add(slot);
                }
            }
        }

        public static final class Slot implements Runnable {
            public final PendingAction owner;
            public final Timestamp deadline = new Timestamp(0L);

            Slot(PendingAction owner) {
                this.owner = owner;
            }

            @Override
            public final void run() {
                if (owner.handle != this) {
                    return;
                }
                owner.handle = null;
                owner.graph.position.nanos = deadline.nanos;
                owner.graph.scheduler.recycle(this);
            }
        }
    }

    /** Keeps the graph's position at each frame's end time. */
    public static final class FrameObserver implements AfterCallAction {
        public final NodeGraph graph;

        FrameObserver(NodeGraph graph) {
            this.graph = graph;
        }

        @Override
        public final void onFrame(Timestamp time) {
            graph.position.nanos = time.nanos;
        }
    }
}
