/*
 * Runs a NoiseSuppressor over PCM audio inside a BufferedFilter. When the input pin connects,
 * NoiseSuppressSession reads the remote suppression level, stores the matching NoiseLevel on the
 * filter, and builds and prepares the suppressor for the filter's format. Each buffer then passes
 * through filterBuffer, which compares the stored level with the suppressor's own level under the
 * lock. If they differ, it rebuilds the suppressor and feeds it the queued ring-buffer bytes;
 * otherwise it processes the sample buffer in place. Flush and release act on the same suppressor,
 * and flush also takes the lock.
 */
package app.audio.mix;

import app.codec.api.CallBizInfo;
import app.codec.api.CallHangupCallback;
import app.codec.api.FormatSpec;
import app.codec.api.FormatSupport;
import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;
import app.audio.AudioConfig;
import app.lifecycle3.CodecResult;
import app.lifecycle3.PackedStatus;
import app.lifecycle3.StreamFormat;
import app.media.api.NoiseLevel;
import app.media.status.ShortCodeTable;
import app.media.status.StatusCode;
import app.time.RingBuffer;

import com.sydatro.Infrastructure.media.core.engine.config.RemoteConfigHolder;
import com.sydatro.Infrastructure.media.core.engine.config.entity.processor.NoiseSuppressConfig;
import com.sydatro.Infrastructure.media.core.engine.media.audio.effect.NoiseSuppressor;
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.ByteBufferHelper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Buffered filter that runs a {@link NoiseSuppressor} on PCM audio.
 * <p>
 * Accepts PCM 16-bit and float samples at 16, 32 or 48 kHz; the suppression
 * level comes from the remote configuration.
 *
 * @see NoiseSuppressor
 */
public final class NoiseSuppressProcessor extends BufferedFilter {

    /**
     * Guards noiseSuppressor and the level check against concurrent flush and filter calls.
     */
    public final Object lock;
    public NoiseSuppressor noiseSuppressor;
    /**
     * Level chosen at connect time; filterBuffer compares it with the suppressor's level on every
     * buffer.
     */
    public NoiseLevel noiseLevel;
    /**
     * Scratch buffer for replaying queued input after a level change; allocated once, at the
     * queue's capacity.
     */
    public ByteBuffer outputBuffer;

    public final StatusCode2 onUnprepareStream() {
        this.noiseSuppressor.release();
        return StatusCode.SUCCESS;
    }

    @Override
    public final StatusCode2 doRelease() {
        return onUnprepareStream();
    }

    /**
     * Clears the suppressor's internal state under the lock before the superclass flushes the
     * queued data.
     */
    public final boolean onSeek(int port) {
        synchronized (this.lock) {
            this.noiseSuppressor.flush();
        }
        return super.flush(port);
    }

    @Override
    public final boolean flush(int index) {
        return onSeek(index);
    }

    @Override
    public final boolean hasInput() {
        return false;
    }

    @Override
    public final Port.PortInput createEvent() {
        return new NoiseSuppressSession(this);
    }

    @Override
    public final Port.PortOutput createState() {
        return new NoiseSuppressState(this);
    }

    @Override
    public final StatusCode2 processBuffer(MediaSample out, boolean flushMode) {
        return filterBuffer(out, flushMode);
    }

    /**
     * Returns NO_OUTPUT when the suppressor yields no samples, NoiseSuppressStatus.ERROR when a
     * rebuilt suppressor fails to prepare, and SUCCESS otherwise.
     */
    public final StatusCode2 filterBuffer(MediaSample sample, boolean endOfStream) {
        int byteCount;
        int processed;
        int copied;
        final AudioConfig format = sample.getCallback().config;
        // A count of samples, not bytes: for example, 1920 bytes of 16-bit PCM gives 960.
        final int frameCount = sample.getSize() / format.encoding.bytesPerSample();
        synchronized (this.lock) {
            // NoiseSuppressSession builds the suppressor from the raw config level, so an
            // out-of-range config value, which maps to LOW, leads to a rebuild here whenever LOW's
            // value differs from that raw level.
            if (noiseLevel.getValue() != this.noiseSuppressor.getNoiseSuppressLevel()) {
                // Level changed: recreate the suppressor and run it again over the queued input
                this.noiseSuppressor.release();
                final NoiseSuppressor suppressor = this.noiseSuppressor = new NoiseSuppressor(
                        new NoiseSuppressor.Params(noiseLevel.getValue()));
                // The rebuilt suppressor is prepared with the filter's negotiated format rather
                // than the sample's format.
                final AudioConfig config = getAccountInfoDao.format.config;
                if (!suppressor.prepare(config.encoding, config.sampleRate, config.channels)) {
                    return NoiseSuppressStatus.ERROR;
                }
                // The capacity is 0 when the queue has no buffer yet, and the buffer is never
                // resized after that.
                if (this.outputBuffer == null) {
                    this.outputBuffer = ByteBuffer.allocateDirect(
                            (this.bufferQueue.buffer == null) ? 0 : this.bufferQueue.buffer.capacity())
                            .order(ByteOrder.nativeOrder());
                }

                final RingBuffer bufferQueue = this.bufferQueue;
                final ByteBuffer outputBuffer = this.outputBuffer;
                // Reads the queued bytes as a ring buffer: first the part from readPos to the end,
                // then the part that wraps to index 0.
                byteCount = bufferQueue.available;
                copied = 0;
                if (bufferQueue.buffer != null) {
                    // Example: capacity 1000, readPos 800 and available 300 give copied 200 here,
                    // then 100 more from index 0, for 300 in total.
                    copied = Math.min(byteCount,
                            Math.min(byteCount, bufferQueue.buffer.capacity() - bufferQueue.readPos));
                    ByteBufferHelper.copyBuffer(bufferQueue.buffer, bufferQueue.readPos, outputBuffer, 0, copied);
                    if (copied != byteCount) {
                        final int available = bufferQueue.available - copied;
                        if (available > 0) {
                            final int min = Math.min(byteCount - copied,
                                    Math.min(available, bufferQueue.buffer.capacity()));
                            ByteBufferHelper.copyBuffer(bufferQueue.buffer, 0, outputBuffer, copied, min);
                            copied += min;
                        }
                    }
                }
                // The replay result counts samples, like the in-place branch, so the byte
                // conversion below applies to both paths.
                processed = this.noiseSuppressor.process(this.outputBuffer,
                        copied / format.encoding.bytesPerSample(), frameCount);
            } else {
                int capacity;
                // At end of stream, -1 is passed in place of a capacity.
                if (endOfStream) {
                    capacity = -1;
                } else {
                    capacity = sample.getCapacity() / format.encoding.bytesPerSample();
                }
                // Without a level change, the sample's own buffer is processed in place.
                processed = this.noiseSuppressor.process(sample.getBuffer(), capacity, frameCount);
            }
        }
        // Converts samples back to bytes, for example 480 processed 16-bit samples give 960 bytes.
        final int outputBytes = format.encoding.bytesPerSample() * processed;
        if (outputBytes <= 0) {
            return BufferStatus.NO_OUTPUT;
        }
        // Records the produced byte count on the sample through setTrackIndex.
        sample.setTrackIndex(outputBytes);
        return StatusCode.SUCCESS;
    }

    public NoiseSuppressProcessor(String name, PortDirection direction) {
        super(name, direction);
        this.lock = new Object();
    }

    public static final class NoiseSuppressStatus extends PackedStatus {

        public NoiseSuppressStatus(long packed, short module, short code, short detail) {
            super(packed, module, code, detail);
        }

        static {
            // ERROR packs PROCESSOR_ERROR with this class's module code from ShortCodeTable and
            // detail code 1.
            StatusCode packed = StatusCode.PROCESSOR_ERROR;
            ERROR = new NoiseSuppressStatus(packed.getPacked(),
                    ShortCodeTable.INSTANCE.lookup(NoiseSuppressProcessor.class.getName()),
                    (short) 1, (short) 0);
        }

        public static final NoiseSuppressStatus ERROR;
    }

    public static final class NoiseSuppressSession extends BufferedInputPin {

        public final NoiseSuppressProcessor owner;

        public NoiseSuppressSession(NoiseSuppressProcessor owner) {
            super(owner, 0);
            this.owner = owner;
        }

        /**
         * Builds the suppressor only when the connection succeeded; a failed prepare returns false
         * and skips the superclass connect.
         */
        public final boolean onPrepare(boolean prepared, FormatSpec.Callback callback) {
            if (prepared) {
                final NoiseSuppressConfig noiseSuppressConfig = RemoteConfigHolder.getInstance()
                        .getRemoteConfig().getProcessorConfig().getNoiseSuppressConfig();
                final NoiseLevel noiseLevel;
                // Config levels 0 to 4 map to LOW through PRO_MAX. Any other value falls
                // back to LOW.
                switch (noiseSuppressConfig.getLevel()) {
                    case 0: {
                        noiseLevel = NoiseLevel.LOW;
                        break;
                    }
                    case 1: {
                        noiseLevel = NoiseLevel.MEDIUM;
                        break;
                    }
                    case 2: {
                        noiseLevel = NoiseLevel.HIGH;
                        break;
                    }
                    case 3: {
                        noiseLevel = NoiseLevel.MAX;
                        break;
                    }
                    case 4: {
                        noiseLevel = NoiseLevel.PRO_MAX;
                        break;
                    }
                    default: {
                        final NoiseLevel low = NoiseLevel.LOW;
                        noiseLevel = low;
                        break;
                    }
                }
                // The stored NoiseLevel and the suppressor's level come from the same config read,
                // but the suppressor receives the raw integer.
                final NoiseSuppressProcessor owner = this.owner;
                owner.noiseLevel = noiseLevel;
                final NoiseSuppressor suppressor = owner.noiseSuppressor = new NoiseSuppressor(
                        new NoiseSuppressor.Params(noiseSuppressConfig.getLevel()));
                final AudioConfig config = owner.getAccountInfoDao.format.config;
                prepared = suppressor.prepare(config.encoding, config.sampleRate, config.channels);
                if (!prepared) {
                    return false;
                }
            }
            // When prepared is false on entry, no suppressor is built and the superclass is still
            // told about the failed connection.
            super.onConnected(prepared, (CallHangupCallback.BaseDialogFragment) callback);
            return prepared;
        }

        @Override
        public final boolean onConnected(boolean prepared, CallHangupCallback.BaseDialogFragment source) {
            return onPrepare(prepared, source);
        }

        /**
         * Example: PCM float at 44100 Hz gives SAMPLE_RATE_NOT_MATCHED, and any encoding other
         * than PCM 16-bit or float gives FORMAT_TYPE_NOT_OFFER.
         */
        public final FormatSupport getFormatSupport(StreamFormat format) {
            if (format.config.encoding == AudioConfig.SampleEncoding.PCM_16_BIT ||
                    format.config.encoding == AudioConfig.SampleEncoding.PCM_FLOAT) {
                final int[] array = { 16000, 32000, 48000 };
                for (int i = 0; i < 3; ++i) {
                    if (format.config.sampleRate == array[i]) {
                        return FormatSupport.CONNECTED_SUCCESS;
                    }
                }
                return FormatSupport.SAMPLE_RATE_NOT_MATCHED;
            }
            return FormatSupport.FORMAT_TYPE_NOT_OFFER;
        }

        @Override
        public final CallBizInfo acceptFormat(CodecResult format) {
            // Turns the format check into the CallBizInfo that negotiation expects.
            return CallBizInfo.fromMatch(getFormatSupport(StreamFormat.of(format)));
        }
    }

    public static final class NoiseSuppressState extends BufferedOutputPin {

        public NoiseSuppressState(BufferedFilter filter) {
            super(filter);
        }
    }
}
