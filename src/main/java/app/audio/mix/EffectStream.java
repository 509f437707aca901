package app.audio.mix;

import app.codec.api.CallHangupCallback;
import app.codec.api.GiftLevel;
import app.codec.api.SampleQueue;
import app.codec.api.StateMachine;
import app.codec.api.StatusCode2;
import app.filter2.BufferFilter;
import app.filter2.LinkPin;
import app.lifecycle3.CodecResult;
import app.lifecycle3.NamedComponent;
import app.lifecycle3.StreamFormat;
import app.media.status.AdsHandler;
import app.time.CountDownGate;
import app.time.Timestamp;

import java.util.Vector;

/**
 * A processing node of the media graph with input ports ({@link EffectInputPort}) and output ports
 * ({@link EffectOutputPort}). Samples reach a node through an input port's processBuffer; the
 * stream events an upstream output passes (flush, new segment, end of stream) reach it as
 * {@link #flush}, {@link #queueInput} and {@link #signalEndOfStream} with the input's index, and by
 * default go on to every output. Starting lets the output pools hand out samples again; stopping
 * stops them, so a producer waiting for a free sample gets none.
 */
public abstract class EffectStream extends NamedComponent {

    public EffectStream(String name) {
        super(name);
    }

    public abstract Vector<EffectInputPort> getInputPorts();

    public abstract Vector<EffectOutputPort> getOutputPorts();

    @Override
    public StatusCode2 doStart(CountDownGate gate) {
        prepareStream();
        gate.arrive(this);
        return AdsHandler.SUCCESS;
    }

    @Override
    public StatusCode2 doStop(CountDownGate gate) {
        resetStream();
        gate.arrive(this);
        return AdsHandler.SUCCESS;
    }

    /** Lets every output pool that was stopped hand out samples again. */
    public final void prepareStream() {
        Vector<EffectOutputPort> outputs = getOutputPorts();
        for (int i = 0; i < outputs.size(); i++) {
            EffectOutputPort output = outputs.get(i);
            SampleQueue allocator = output == null ? null : output.allocator;
            if (allocator != null && !allocator.isRunning()) {
                allocator.rewind();
            }
        }
    }

    /**
     * Stops every output pool: a waiting get gives null, and the node's work sees the pool
     * stopped.
     */
    public final void resetStream() {
        Vector<EffectOutputPort> outputs = getOutputPorts();
        for (int i = 0; i < outputs.size(); i++) {
            EffectOutputPort output = outputs.get(i);
            SampleQueue allocator = output == null ? null : output.allocator;
            if (allocator != null) {
                allocator.flushAll();
            }
        }
    }

    /** {@link #resetStream()} under the name some nodes call it by. */
    public final void clearState() {
        resetStream();
    }

    /** {@link #resetStream()} under the name some nodes call it by. */
    public final void resetState() {
        resetStream();
    }

    /** {@link #resetStream()} under the name some nodes call it by. */
    public final void beginStop() {
        resetStream();
    }

    /** {@link #isState} under the name some nodes call it by. */
    public final boolean isInState(GiftLevel.State state) {
        return isState(state);
    }

    /** {@link #isState} for a state named as the window limiter names it. */
    public final boolean isInState(StateMachine.State state) {
        return isState(GiftLevel.State.valueOf(state.name()));
    }

    /** {@link #isState} under the name some nodes call it by. */
    public final boolean inState(GiftLevel.State state) {
        return isState(state);
    }

    /** Input {@code index} is flushed: the flush goes on to every output. */
    public boolean flush(int index) {
        boolean result = true;
        Vector<EffectOutputPort> outputs = getOutputPorts();
        for (int i = 0; i < outputs.size(); i++) {
            result &= outputs.get(i).flush();
        }
        return result;
    }

    /** A new segment starts at {@code timestamp} on input {@code index}: it goes on to every output. */
    public boolean queueInput(int index, Timestamp timestamp) {
        boolean result = true;
        Vector<EffectOutputPort> outputs = getOutputPorts();
        for (int i = 0; i < outputs.size(); i++) {
            result &= outputs.get(i).newSegment(timestamp);
        }
        return result;
    }

    /** Input {@code index} has ended: the end of stream goes on to every output. */
    public boolean signalEndOfStream(int index) {
        boolean result = true;
        Vector<EffectOutputPort> outputs = getOutputPorts();
        for (int i = 0; i < outputs.size(); i++) {
            result &= outputs.get(i).endOfStream();
        }
        return result;
    }

    /**
     * An input port. The format it agreed on is also kept as a {@link StreamFormat} in
     * {@link #format}; its stream events go to the node with the port's index.
     */
    public static abstract class EffectInputPort extends BufferFilter {
        public final int index;

        /** The agreed format, as a StreamFormat; null while none is agreed. */
        public StreamFormat format;

        public EffectInputPort(EffectStream owner, int index) {
            super(owner);
            this.index = index;
        }

        /** No more samples can come: no upstream output is linked or its pool no longer runs. */
        public boolean isBlocked() {
            CallHangupCallback.BaseDialogFragment upstream = peer;
            SampleQueue allocator = upstream == null ? null : upstream.getAllocator();
            return allocator == null || !allocator.isRunning();
        }

        @Override
        public void setFormat(CodecResult fmt) {
            super.setFormat(fmt);
            format = StreamFormat.of(fmt);
        }

        @Override
        public boolean reset() {
            if (!super.reset()) {
                return false;
            }
            format = null;
            return true;
        }

        @Override
        public boolean isReady() {
            return ((EffectStream) node).flush(index);
        }

        @Override
        public boolean accepts(Timestamp timestamp) {
            return ((EffectStream) node).queueInput(index, timestamp);
        }

        @Override
        public boolean isDone() {
            return ((EffectStream) node).signalEndOfStream(index);
        }
    }

    /**
     * An output port. Its stream events go to the receiving side of the linked input; with none
     * linked they fail.
     */
    public static abstract class EffectOutputPort extends LinkPin {
        public final int index;

        public EffectOutputPort(EffectStream owner, int index) {
            super(owner);
            this.index = index;
        }

        /** The receiving side of the linked input, or null. */
        public final BufferFilter receiver() {
            CallHangupCallback.AudioProfile input = peer;
            return input == null ? null : input.asFilter();
        }

        public boolean flush() {
            BufferFilter receiver = receiver();
            return receiver != null && receiver.isReady();
        }

        public boolean newSegment(Timestamp timestamp) {
            BufferFilter receiver = receiver();
            return receiver != null && receiver.accepts(timestamp);
        }

        public boolean endOfStream() {
            BufferFilter receiver = receiver();
            return receiver != null && receiver.isDone();
        }

        /** {@link #flush()} under the name some nodes call it by. */
        public final boolean flushOutput() {
            return flush();
        }

        /** {@link #newSegment} under the name some nodes call it by. */
        public final boolean beginSegment(Timestamp timestamp) {
            return newSegment(timestamp);
        }

        /** {@link #endOfStream()} under the name some nodes call it by. */
        public final boolean endStream() {
            return endOfStream();
        }

        /** {@link #endOfStream()} under the name some nodes call it by. */
        public final boolean sendEndOfStream() {
            return endOfStream();
        }

        /** {@link #newSegment} under the input side's name, as the encoder probes its output with it. */
        public final boolean accepts(Timestamp timestamp) {
            return newSegment(timestamp);
        }

        /** {@link #flush()} under the input side's name, as the encoder's resume calls it. */
        public final boolean isReady() {
            return flush();
        }
    }
}
