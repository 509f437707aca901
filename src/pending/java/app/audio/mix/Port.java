package app.audio.mix;

import java.util.EnumSet;
import java.util.Vector;

import app.codec.api.MediaSample;
import app.codec.api.SampleQueue;
import app.codec.api.StateMachine;
import app.codec.api.StatusCode2;
import app.lifecycle3.CodecResult;
import app.lifecycle3.StreamFormat;
import app.media.status.StatusCode;
import app.time.CountDownGate;
import app.time.Timestamp;

/**
 * A node of the media graph with one input pin and one output pin. Samples come in through
 * {@link #processInput}, go through {@link #processBuffer} and leave through the output pin to the
 * input pin it is linked to. Stream events (pause, seek, frame time, end of stream) are passed on
 * the same way, so a subclass that overrides one of them calls super to keep it moving.
 * <p>
 * The pins are made in the constructor by {@link #createEvent} and {@link #createState}.
 */
public abstract class Port implements StateMachine {

    /** Which side of the graph a node faces. */
    public enum PortDirection {
        UP_STREAM,
        DOWN_STREAM
    }

    /** The directions under the other name some callers use. */
    public static final class Direction {
        public static final PortDirection UP_STREAM = PortDirection.UP_STREAM;
        public static final PortDirection DOWN_STREAM = PortDirection.DOWN_STREAM;

        private Direction() {
        }
    }

    public final String name;

    public final PortDirection direction;

    /** The input pin; its format is the one agreed with the upstream node. */
    public final PortInput getAccountInfoDao;

    public final PortOutput outputPin;

    private final EnumSet<StateMachine.State> states = EnumSet.of(StateMachine.State.STATE_NONE);

    public Port(String name, PortDirection direction) {
        this.name = name;
        this.direction = direction;
        this.getAccountInfoDao = createEvent();
        this.outputPin = createState();
    }

    /** Makes the input pin. */
    public abstract PortInput createEvent();

    /** Makes the output pin. */
    public abstract PortOutput createState();

    public final Vector<PortInput> getInputPorts() {
        Vector<PortInput> ports = new Vector<>();
        if (getAccountInfoDao != null) {
            ports.add(getAccountInfoDao);
        }
        return ports;
    }

    public final Vector<PortOutput> getOutputPorts() {
        Vector<PortOutput> ports = new Vector<>();
        if (outputPin != null) {
            ports.add(outputPin);
        }
        return ports;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final boolean isInState(StateMachine.State state) {
        synchronized (states) {
            return states.contains(state);
        }
    }

    private void enter(StateMachine.State state, StateMachine.State... leaving) {
        synchronized (states) {
            states.remove(StateMachine.State.STATE_NONE);
            for (StateMachine.State s : leaving) {
                states.remove(s);
            }
            states.add(state);
        }
    }

    // lifecycle

    public StatusCode2 initialize() {
        enter(StateMachine.State.STATE_PREPARED, StateMachine.State.STATE_ERROR);
        return StatusCode.SUCCESS;
    }

    /** Marks the node running and arrives at the gate, if one is given. */
    public StatusCode2 start(CountDownGate gate) {
        enter(StateMachine.State.STATE_RUNNING, StateMachine.State.STATE_STOP, StateMachine.State.STATE_PAUSE);
        if (gate != null) {
            gate.arrive(this);
        }
        return StatusCode.SUCCESS;
    }

    public StatusCode2 stop() {
        enter(StateMachine.State.STATE_STOP, StateMachine.State.STATE_RUNNING, StateMachine.State.STATE_PAUSE);
        return StatusCode.SUCCESS;
    }

    /** Clears what the node holds of the current stream; the base holds nothing. */
    public StatusCode2 reset() {
        return StatusCode.SUCCESS;
    }

    /** Undoes what preparing the stream set up; the base set up nothing. */
    public StatusCode2 onUnprepareStream() {
        return StatusCode.SUCCESS;
    }

    /** Unlinks both pins and marks the node released. */
    public StatusCode2 release() {
        if (getAccountInfoDao != null) {
            getAccountInfoDao.disconnect();
        }
        if (outputPin != null) {
            outputPin.disconnect();
        }
        synchronized (states) {
            states.clear();
            states.add(StateMachine.State.STATE_RELEASE);
        }
        return StatusCode.SUCCESS;
    }

    // data

    /** A sample arriving at the input pin. */
    public StatusCode2 processInput(MediaSample sample) {
        return processBuffer(sample);
    }

    /** Handles one sample; the base passes it on unchanged. */
    public StatusCode2 processBuffer(MediaSample sample) {
        return outputPin.deliver(sample);
    }

    /**
     * One pass of the node's own work for input {@code port}. The base has nothing buffered and
     * answers whether the node is running.
     */
    public boolean run(int port) {
        return isInState(StateMachine.State.STATE_RUNNING);
    }

    // events, passed on to the linked downstream node

    public boolean pause(int port) {
        enter(StateMachine.State.STATE_PAUSE);
        PortInput next = downstream();
        return next == null || next.owner.pause(next.index);
    }

    public boolean onSeek(int port) {
        synchronized (states) {
            states.remove(StateMachine.State.STATE_PAUSE);
        }
        PortInput next = downstream();
        return next == null || next.owner.onSeek(next.index);
    }

    public boolean queueEvent(int port, Timestamp timestamp) {
        PortInput next = downstream();
        return next == null || next.owner.queueEvent(next.index, timestamp);
    }

    public boolean acceptFrame(int port, Timestamp frameTime) {
        PortInput next = downstream();
        return next == null || next.owner.acceptFrame(next.index, frameTime);
    }

    public boolean onEndOfStream(int port) {
        PortInput next = downstream();
        return next == null || next.owner.onEndOfStream(next.index);
    }

    private PortInput downstream() {
        return outputPin == null ? null : outputPin.peer;
    }

    /** Links this node's output to {@code next}'s input with the given pool and format. */
    public final boolean connectTo(Port next, SampleQueue allocator, CodecResult format) {
        if (outputPin == null || next.getAccountInfoDao == null) {
            return false;
        }
        return outputPin.connect(next.getAccountInfoDao, allocator, format);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + name + ")";
    }

    // pins

    public static class PortInput {
        public final Port owner;

        public final int index;

        public PortOutput peer;

        public StreamFormat format;

        public PortInput(Port owner, int index) {
            this.owner = owner;
            this.index = index;
        }

        public boolean isConnected() {
            return peer != null;
        }

        /** No more samples can come: no upstream output is linked or its pool no longer runs. */
        public boolean isBlocked() {
            PortOutput p = peer;
            return p == null || p.allocator == null || !p.allocator.isRunning();
        }

        /** Takes the format the upstream output agreed. */
        public boolean onConnected(StreamFormat format) {
            this.format = format;
            return true;
        }

        public StatusCode2 receive(MediaSample sample) {
            return owner.processInput(sample);
        }

        public void disconnect() {
            PortOutput p = peer;
            peer = null;
            format = null;
            if (p != null && p.peer == this) {
                p.disconnect();
            }
        }
    }

    public static class PortOutput {
        public final Port owner;

        public final int index;

        public PortInput peer;

        public SampleQueue allocator;

        public StreamFormat format;

        public PortOutput(Port owner, int index) {
            this.owner = owner;
            this.index = index;
        }

        public boolean isConnected() {
            return peer != null;
        }

        /** Keeps the pool the output samples are taken from and the format they carry. */
        public boolean connectPin(SampleQueue allocator, CodecResult format) {
            this.allocator = allocator;
            this.format = format instanceof StreamFormat ? (StreamFormat) format : new StreamFormat(format);
            return true;
        }

        public boolean connect(PortInput input, SampleQueue allocator, CodecResult format) {
            if (!connectPin(allocator, format) || !input.onConnected(this.format)) {
                this.allocator = null;
                this.format = null;
                return false;
            }
            this.peer = input;
            input.peer = this;
            return true;
        }

        /** Hands a sample to the linked input; with none linked the sample is released. */
        public StatusCode2 deliver(MediaSample sample) {
            PortInput p = peer;
            if (p == null) {
                sample.release();
                return StatusCode.SUCCESS;
            }
            return p.receive(sample);
        }

        public void disconnect() {
            PortInput p = peer;
            peer = null;
            allocator = null;
            format = null;
            if (p != null && p.peer == this) {
                p.disconnect();
            }
        }
    }
}
