package app.audio.mix;

import java.util.ArrayDeque;
import java.util.Vector;

import app.codec.api.CallBizInfo;
import app.codec.api.CallHangupCallback;
import app.codec.api.MediaSample;
import app.codec.api.SampleQueue;
import app.codec.api.StatusCode2;
import app.filter2.BufferFilter;
import app.lifecycle3.CodecResult;
import app.lifecycle3.FormatMatcher;
import app.media.status.StatusCode;
import app.time.Timestamp;

/**
 * The timestamp synchronizer: pairs of inputs and outputs, each input's samples leaving through
 * the output of the same index (syncInputs.get(i) to syncOutputs.get(i)). Samples leave in
 * timestamp order across the pairs: a sample is held until every other linked input that has not
 * ended holds one too, and the earliest goes first. An input's end of stream goes on to its output
 * once its held samples have left.
 */
public final class HeartbeatRequest extends EffectStream {

    /** GUESS: two pairs, one for the video and one for the audio stream the muxer takes. */
    public static final int PAIRS = 2;

    public final Vector<SyncInput> syncInputs = new Vector<>();
    public final Vector<SyncOutput> syncOutputs = new Vector<>();

    /** Guards the held samples and the ended flags; samples leave under it, in order. */
    public final Object lock = new Object();

    public HeartbeatRequest(String name) {
        super(name);
        for (int i = 0; i < PAIRS; i++) {
            syncInputs.add(new SyncInput(this, i));
            syncOutputs.add(new SyncOutput(this, i));
        }
    }

    @Override
    public Vector<EffectInputPort> getInputPorts() {
        return new Vector<EffectInputPort>(syncInputs);
    }

    @Override
    public Vector<EffectOutputPort> getOutputPorts() {
        return new Vector<EffectOutputPort>(syncOutputs);
    }

    @Override
    public int getChildCount() {
        return 2 * PAIRS;
    }

    /** Inputs first, then the outputs, each in index order. */
    @Override
    public CallHangupCallback getChild(int index) {
        if (index < 0 || index >= 2 * PAIRS) {
            return null;
        }
        return index < PAIRS ? syncInputs.get(index) : syncOutputs.get(index - PAIRS);
    }

    /** Holds the sample at its input, then lets out every sample whose turn has come. */
    public StatusCode2 processInput(int index, MediaSample sample) {
        synchronized (lock) {
            syncInputs.get(index).held.add(sample);
            return drain();
        }
    }

    /** Called under lock. */
    private StatusCode2 drain() {
        StatusCode2 result = StatusCode.SUCCESS;
        while (true) {
            SyncInput next = null;
            for (int i = 0; i < syncInputs.size(); i++) {
                SyncInput input = syncInputs.get(i);
                if (!input.isConnected() || (input.ended && input.held.isEmpty())) {
                    continue;
                }
                if (input.held.isEmpty()) {
                    // A linked input that may still send an earlier sample: wait for it.
                    return result;
                }
                if (next == null || input.held.peekFirst().getTimestamp().isBefore(next.held.peekFirst().getTimestamp())) {
                    next = input;
                }
            }
            if (next == null) {
                return result;
            }
            StatusCode2 status = syncOutputs.get(next.index).deliver(next.held.pollFirst());
            if (!status.isSuccess()) {
                result = status;
            }
            if (next.ended && next.held.isEmpty()) {
                syncOutputs.get(next.index).endOfStream();
            }
        }
    }

    /** Held samples are let go before the stop. */
    @Override
    public StatusCode2 doStop(app.time.CountDownGate gate) {
        synchronized (lock) {
            for (int i = 0; i < syncInputs.size(); i++) {
                SyncInput input = syncInputs.get(i);
                while (!input.held.isEmpty()) {
                    input.held.pollFirst().release();
                }
                input.ended = false;
            }
        }
        return super.doStop(gate);
    }

    /** Drops the input's held samples; the flush goes on to its output. */
    @Override
    public boolean flush(int index) {
        synchronized (lock) {
            SyncInput input = syncInputs.get(index);
            while (!input.held.isEmpty()) {
                input.held.pollFirst().release();
            }
            input.ended = false;
            return syncOutputs.get(index).flush();
        }
    }

    /** A new segment on the input goes on to its output. */
    @Override
    public boolean queueInput(int index, Timestamp timestamp) {
        synchronized (lock) {
            return syncOutputs.get(index).newSegment(timestamp);
        }
    }

    /** The input has ended: what it holds still leaves in turn, then its output ends. */
    @Override
    public boolean signalEndOfStream(int index) {
        synchronized (lock) {
            SyncInput input = syncInputs.get(index);
            input.ended = true;
            boolean result = true;
            if (input.held.isEmpty()) {
                result = syncOutputs.get(index).endOfStream();
            }
            drain();
            return result;
        }
    }

    /** An input of the synchronizer; its samples wait in held. */
    public static final class SyncInput extends EffectInputPort {
        public final HeartbeatRequest owner;
        public final ArrayDeque<MediaSample> held = new ArrayDeque<>();
        public boolean ended;

        public SyncInput(HeartbeatRequest owner, int index) {
            super(owner, index);
            this.owner = owner;
        }

        @Override
        public int getBufferCount() {
            return 0;
        }

        @Override
        public int getBufferAlignment() {
            return 0;
        }

        @Override
        public CallBizInfo acceptFormat(CodecResult fmt) {
            return CallBizInfo.CONNECTED_SUCCESS;
        }

        @Override
        public StatusCode2 processBuffer(MediaSample sample) {
            return owner.processInput(index, sample);
        }
    }

    /** The output paired with the input of the same index: it offers that input's format and pool. */
    public static final class SyncOutput extends EffectOutputPort {
        public final HeartbeatRequest owner;

        public SyncOutput(HeartbeatRequest owner, int index) {
            super(owner, index);
            this.owner = owner;
        }

        /** Hands a sample to the linked input; with none linked the sample is released. */
        public StatusCode2 deliver(MediaSample sample) {
            BufferFilter receiver = receiver();
            if (receiver == null) {
                sample.release();
                return StatusCode.SUCCESS;
            }
            return receiver.deliverBuffer(sample);
        }

        private SyncInput input() {
            return owner.syncInputs.get(index);
        }

        @Override
        public Vector getOutputFormats() {
            SyncInput input = input();
            if (!input.isConnected() || input.format == null) {
                return null;
            }
            Vector<CodecResult> formats = new Vector<>();
            formats.add(input.format);
            return formats;
        }

        @Override
        public CallBizInfo isFormatAcceptable(CodecResult fmt) {
            SyncInput input = input();
            if (!input.isConnected()) {
                return CallBizInfo.CONNECTED_FAILED;
            }
            return CallBizInfo.fromMatch(FormatMatcher.match(input.format, fmt));
        }

        @Override
        public int getRequiredBuffers() {
            SyncInput input = input();
            SampleQueue allocator = input.isConnected() ? input.getAllocator() : null;
            return allocator == null ? 0 : allocator.getCapacity();
        }

        @Override
        public int getAllocationSize(CodecResult fmt) {
            SyncInput input = input();
            SampleQueue allocator = input.isConnected() ? input.getAllocator() : null;
            return allocator == null ? 0 : allocator.getCount();
        }
    }
}
