/*
 * Repacks incoming PCM audio into output samples of whatever size the output allocator hands out.
 * The input pin's write copies each incoming sample's bytes into pendingBuffer, taking a new
 * allocator sample whenever none is pending. pendingBuffer goes to the output peer's sink as soon
 * as it is full; a partly filled one waits for the next write and is sent by run at end of stream,
 * while pause, flush and stop release it. The output pin offers only what the input pin connected
 * with, and it sizes buffers from timestamp and the output format.
 */
package app.audio.mix;

import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.ByteBufferHelper;

import java.nio.Buffer;
import java.util.Vector;

import app.audio.AudioConfig;
import app.codec.api.CallBizInfo;
import app.codec.api.CallHangupCallback;
import app.codec.api.ConnectResult;
import app.codec.api.MediaPin;
import app.codec.api.MediaSample;
import app.codec.api.SampleQueue;
import app.codec.api.StatusCode2;
import app.lifecycle3.CodecResult;
import app.lifecycle3.PackedStatus;
import app.media.status.MediaStatus;
import app.media.status.ShortCodeTable;
import app.time.AudioClock;
import app.time.TimeConverter;
import app.time.Timestamp;

final public class PcmSinkFilter extends EffectStream {

    // dataflow : InputPin -> OutputPin
    public final PcmInputPin inputPin = new PcmInputPin(this);
    public final PcmOutputPin outputPin = new PcmOutputPin(this);

    /**
     * Start time copied from the constructor; getBufferSize passes it, with the output format, to
     * TimeConverter.alignToFrame.
     */
    public final app.time.Timestamp timestamp = new Timestamp(0);
    /**
     * Updated by queueEvent and by each sample just before delivery; reset by stop.
     */
    public final AudioClock eventQueue = new AudioClock();
    /**
     * Output sample being filled, or null. It belongs to the filter until it is delivered or
     * released.
     */
    public MediaSample pendingBuffer;

    // functions
    public PcmSinkFilter(String id, app.time.Timestamp zero) {

        super(id);
        timestamp.nanos = zero.nanos;
    }

    // implements Port
    public final int getPinCount() {

        // Index 0 is the input pin and index 1 the output pin; getPin returns null for any other
        // index.
        return 2;
    }

    public final MediaPin getPin(int idx) {

        if (idx == 0) {
            return inputPin;
        } else if (idx == 1) {
            return outputPin;
        } else {
            return null;
        }
    }

    @Override
    public final int getChildCount() {
        return getPinCount();
    }

    @Override
    public final CallHangupCallback getChild(int index) {
        return getPin(index);
    }

    public final boolean pause(int prev) {

        // A partly filled output sample is released here, so its bytes are lost rather than
        // delivered.
        if (pendingBuffer != null) {
            pendingBuffer.release();
            pendingBuffer = null;
        }

        return super.flush(prev);
    }

    @Override
    public final boolean flush(int index) {
        return pause(index);
    }

    public final StatusCode2 stop() {

        if (pendingBuffer != null) {
            pendingBuffer.release();
            pendingBuffer = null;
        }

        eventQueue.reset();
        return MediaStatus.SUCCESS;
    }

    @Override
    public final StatusCode2 doPrepare() {
        return stop();
    }

    // implements EffectStream
    public final Vector<EffectInputPort> getInputPins() {

        Vector<EffectInputPort> v = new Vector<>();
        v.add(inputPin);
        return v;
    }

    @Override
    public final Vector<EffectInputPort> getInputPorts() {
        return getInputPins();
    }

    public final Vector<EffectOutputPort> getOutputPins() {

        Vector<EffectOutputPort> v = new Vector<>();
        v.add(outputPin);
        return v;
    }

    @Override
    public final Vector<EffectOutputPort> getOutputPorts() {
        return getOutputPins();
    }

    public final boolean queueEvent(int id, app.time.Timestamp timestamp) {

        eventQueue.updateTime(timestamp);
        return super.queueInput(id, timestamp);
    }

    @Override
    public final boolean queueInput(int index, app.time.Timestamp timestamp) {
        return queueEvent(index, timestamp);
    }

    public final boolean run(int prev) {

        // At end of stream the partly filled sample is sent, so trailing bytes reach the sink.
        // pendingBuffer is cleared either way, and a failed delivery returns false without
        // forwarding end of stream.
        if (pendingBuffer != null) {
            eventQueue.process(pendingBuffer);
            StatusCode2 result = outputPin.peer.getSink().deliver(pendingBuffer);
            pendingBuffer = null;

            if (!result.isSuccess()) {
                return false;
            }
        }

        return super.signalEndOfStream(prev);
    }

    @Override
    public final boolean signalEndOfStream(int index) {
        return run(index);
    }

    // types
    public static final class PcmFormatInfo extends PackedStatus {

        /**
         * Returned by write when the allocator is running but has no free sample. It carries the
         * allocator error code and PcmSinkFilter's code from ShortCodeTable.
         */
        public static final PcmFormatInfo WAITING = new PcmFormatInfo(MediaStatus.ALLOCATOR_ERROR.getCode(), ShortCodeTable.INSTANCE.lookup(PcmSinkFilter.class.getName()), (short) 1, (short) 0);

        public PcmFormatInfo(long code, short source, short sub, short priority) {
            super(code, source, sub, priority);
        }
    }

    public final static class PcmInputPin extends EffectInputPort {

        public final PcmSinkFilter owner;

        public PcmInputPin(PcmSinkFilter filter) {

            super(filter, 0);
            owner = filter;
        }

        // implements EffectInputPort
        public final int getFormatCount() {

            return 0;
        }

        public final Vector<CodecResult> getSupportedFormats() {

            return null;
        }


        public final ConnectResult checkFormat(CodecResult format) {

            // Checks run in order: major type, then sub type, then presence of audioConfig. The
            // first mismatch decides the result.
            if (format.majorType != CodecResult.MediaType.AUDIO) {
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            } else if (format.subType != CodecResult.SubType.PCM_DATA) {
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            } else if (format.audioConfig == null) {
                return ConnectResult.FORMAT_TYPE_NOT_OFFER;
            } else {
                return ConnectResult.CONNECTED_SUCCESS;
            }
        }

        @Override
        public final int getBufferCount() {

            // Two buffers; the output pin reports the same count once this pin is connected.
            return 2;
        }

        /**
         * Example: 1500 bytes arrive while a fresh pending sample has getSize 1024 and track index
         * 0. The first pass copies min(1500, 1024 - 0) = 1024 bytes from offset 0 and sets the
         * track index to 1024. With getCapacity reading 1024 the sample is full, so it is
         * delivered and cleared. The second pass takes a new sample and copies the last 476 bytes
         * from offset 1500 - 476 = 1024, which leaves that sample pending.
         */
        public final StatusCode2 write(MediaSample sample) {

            try {
                int remaining = sample.getCapacity();
                ((Buffer) sample.getBuffer()).rewind();

                while (remaining > 0) {
                    if (owner.pendingBuffer == null) {
                        owner.pendingBuffer = owner.outputPin.allocator.get();

                        if (owner.pendingBuffer == null) {
                            // With no free sample, a running allocator yields WAITING and a
                            // stopped one SUCCESS. Either way the unconsumed input bytes are
                            // dropped, because the finally block releases the input sample.
                            return owner.outputPin.allocator.isRunning() ? PcmFormatInfo.WAITING : MediaStatus.SUCCESS;
                        }

                        ((Buffer) owner.pendingBuffer.getBuffer()).rewind();
                        owner.pendingBuffer.setTrackIndex(0);
                    }

                    int chunkSize = Math.min(remaining, owner.pendingBuffer.getSize() - owner.pendingBuffer.getCapacity());
                    ByteBufferHelper.copyBuffer(sample.getBuffer(), sample.getCapacity() - remaining, owner.pendingBuffer.getBuffer(), owner.pendingBuffer.getCapacity(), chunkSize);
                    owner.pendingBuffer.setTrackIndex(owner.pendingBuffer.getCapacity() + chunkSize);
                    remaining -= chunkSize;

                    if (owner.pendingBuffer.getCapacity() == owner.pendingBuffer.getSize()) {
                        owner.eventQueue.process(owner.pendingBuffer);
                        StatusCode2 result = owner.outputPin.peer.getSink().deliver(owner.pendingBuffer);
                        // Cleared before the result is checked, so a rejected sample is not kept
                        // for more bytes.
                        owner.pendingBuffer = null;

                        if (!result.isSuccess()) {
                            return result;
                        }
                    }
                }

                return MediaStatus.SUCCESS;
            } finally {
                // The input sample is released on every return path, including WAITING and failed
                // deliveries.
                sample.release();
            }
        }

        @Override
        public final int getBufferAlignment() {
            return getFormatCount();
        }

        @Override
        public final Vector getInputFormats() {
            return getSupportedFormats();
        }

        @Override
        public final CallBizInfo acceptFormat(CodecResult format) {
            return CallBizInfo.fromMatch(checkFormat(format));
        }

        @Override
        public final StatusCode2 processBuffer(MediaSample sample) {
            return write(sample);
        }
    }

    public final static class PcmOutputPin extends EffectOutputPort {

        public final PcmSinkFilter owner;

        public PcmOutputPin(PcmSinkFilter filter) {

            super(filter, 0);
            owner = filter;
        }

        // implements EffectOutputPort
        public final boolean connectPin(SampleQueue allocator, CodecResult format) {

            // The owner clock's sampleInfo and the format's audioConfig go through
            // AudioConfig.copy before the base applyAllocator runs; the result is true regardless.
            AudioConfig.copy(owner.eventQueue.sampleInfo, format.audioConfig);
            super.applyAllocator(allocator, format);
            return true;
        }

        public final ConnectResult checkFormat(CodecResult format) {

            // Until the input pin is connected, the output refuses every format; after that it
            // accepts exactly what the input pin's checkFormat accepts.
            return !owner.inputPin.isConnected() ? ConnectResult.CONNECTED_FAILED : owner.inputPin.checkFormat(format);
        }

        public final int getBufferCount() {

            return !owner.inputPin.isConnected() ? 0 : owner.inputPin.getBufferCount();
        }

        public final int getBufferSize(CodecResult format) {

            // Zero while the input is unconnected; otherwise TimeConverter.alignToFrame on the
            // start timestamp and the output audio config, cast to int.
            return !owner.inputPin.isConnected() ? 0 : (int) TimeConverter.alignToFrame(owner.timestamp, format.audioConfig);
        }

        @Override
        public final boolean applyAllocator(SampleQueue allocator, CodecResult format) {
            return connectPin(allocator, format);
        }

        @Override
        public final CallBizInfo isFormatAcceptable(CodecResult format) {
            return CallBizInfo.fromMatch(checkFormat(format));
        }

        @Override
        public final int getRequiredBuffers() {
            return getBufferCount();
        }

        @Override
        public final int getAllocationSize(CodecResult format) {
            return getBufferSize(format);
        }

        @Override
        public final Vector getOutputFormats() {
            return getSupportedFormats();
        }

        public final Vector<CodecResult> getSupportedFormats() {

            if (!owner.inputPin.isConnected()) {
                return null;
            } else {
                Vector<CodecResult> out = new Vector<>();
                // The only format offered is the one the input pin holds.
                out.add(owner.inputPin.format);
                return out;
            }
        }
    }
}
