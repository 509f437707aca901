/*
 * Passes only the PCM audio that lies inside a time window. doProcess records each sample's end
 * time and picks one of four outcomes: forward it whole, cut its front, cut its back and deliver
 * it directly, or drop it. Cutting the front is processCatchUp's job and cutting the back is
 * trimToWindow's. The paused flag is set once the window's end or the stream's end is reached, and
 * later samples are then released until flush or reset clears it. The window bounds, the paused
 * flag and the end-time fields are updated under lock; acceptFrame shifts queued frame times by
 * the last scratch offset.
 */
package app.audio.mix;

import app.codec.api.MediaSample;
import app.codec.api.StateMachine;
import app.codec.api.StatusCode2;
import app.audio.AudioConfig;
import app.lifecycle3.StreamFormat;
import app.media.api.Payload;
import app.media.status.StatusCode;
import app.time.TimeConverter;
import app.time.Timestamp;

import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.ByteBufferHelper;

/**
 * Processor that keeps only the PCM audio lying inside a time window set by
 * {@link #setWindow}: samples starting before the window are cut at the front,
 * samples reaching past its end are cut at the back.
 */
public class SyncProcessor extends BaseProcessor implements Payload {
    /**
     * Window start, set by setWindow and 0 by default.
     */
    public final Timestamp timestamp;

    /**
     * Window end, which defaults to Long.MAX_VALUE nanoseconds so the back is never cut until
     * setWindow runs.
     */
    public final Timestamp endTimestamp;

    /**
     * End time, start plus duration, of the sample being processed.
     */
    public final Timestamp lastTimestamp;

    /**
     * Scratch offset, reused for the front gap and the back overshoot; acceptFrame also adds its
     * last value.
     */
    public final Timestamp tempTimestamp;

    /**
     * Volatile because waitForData sets it outside the lock.
     */
    public volatile boolean paused;

    public final Object lock;

    public final boolean onSeek(int port) {
        synchronized (this.lock) {
            this.paused = false;
        }
        return super.flush(port);
    }

    @Override
    public final boolean flush(int index) {
        return onSeek(index);
    }

    public final StatusCode2 reset() {
        synchronized (this.lock) {
            this.paused = false;
        }
        return StatusCode.SUCCESS;
    }

    @Override
    public final StatusCode2 doPrepare() {
        return reset();
    }

    public final boolean acceptFrame(int port, Timestamp frameTime) {
        final StreamFormat format;
        if ((format = super.getAccountInfoDao.format).mediaType == StreamFormat.MediaType.AUDIO
                && format.dataKind == StreamFormat.DataKind.PCM_DATA) {
            // PCM frames earlier than the window start are moved up to the start; later ones are
            // shifted by the scratch offset.
            if (frameTime.isBefore(this.timestamp)) {
                frameTime = this.timestamp;
            } else {
                frameTime.add(this.tempTimestamp);
            }
        }
        return super.queueInput(port, frameTime);
    }

    @Override
    public final boolean queueInput(int index, Timestamp frameTime) {
        return acceptFrame(index, frameTime);
    }

    /**
     * Only the first end-of-stream reaches the superclass; repeats return true until flush or
     * reset clears paused.
     */
    public final boolean onEndOfStream(int port) {
        synchronized (this.lock) {
            if (this.paused) {
                return true;
            }
            this.paused = true;
        }
        return super.signalEndOfStream(port);
    }

    @Override
    public final boolean signalEndOfStream(int index) {
        return onEndOfStream(index);
    }

    public final StatusCode2 waitForData() {
        // Requires both states at once; in every other case it returns PASS, so BaseProcessor
        // releases the sample.
        if (isInState(StateMachine.State.STATE_RUNNING) && isInState(StateMachine.State.STATE_PAUSE)) {
            return StatusCode.SUCCESS;
        }
        // A blocked first input port stops all later samples, because paused makes doProcess
        // return PASS.
        if (getInputPorts().get(0).isBlocked()) {
            this.paused = true;
        }
        return ProcessStatus.PASS;
    }

    @Override
    public final Port.PortInput createEvent() {
        return new SyncEvent(this, 0);
    }

    @Override
    public final Port.PortOutput createState() {
        return new SyncState(this, 0);
    }

    public final StatusCode2 processCatchUp(final MediaSample sample) {
        if (sample.getCallback().mediaType != StreamFormat.MediaType.AUDIO
                || sample.getCallback().dataKind != StreamFormat.DataKind.PCM_DATA) {
            return ProcessStatus.PASS;
        }
        // A sample that ends at or before the window start lies wholly outside it and is released.
        if (lastTimestamp.isAtMost(this.timestamp)) {
            return ProcessStatus.PASS;
        }
        this.tempTimestamp.nanos = 0L;
        this.timestamp.differenceTo(sample.getTimestamp(), this.tempTimestamp);
        // Byte length of the gap between the sample start and the window start, from
        // TimeConverter.alignToFrame.
        final int skipBytes = (int) TimeConverter.alignToFrame(this.tempTimestamp,
                super.getAccountInfoDao.format.config);
        int keepEnd = sample.getCapacity();
        if (lastTimestamp.isAfter(endTimestamp)) {
            // The gap is taken off the duration here because tempTimestamp is overwritten with the
            // back overshoot on the next line.
            sample.getDuration().subtract(this.tempTimestamp);
            lastTimestamp.differenceTo(endTimestamp, this.tempTimestamp);
            keepEnd = (int) (keepEnd - TimeConverter.alignToFrame(this.tempTimestamp,
                    super.getAccountInfoDao.format.config));
        }
        // Nothing is left once the front cut reaches the back cut, so the sample is released.
        if (skipBytes >= keepEnd) {
            return ProcessStatus.PASS;
        }
        sample.setTrackIndex(keepEnd - skipBytes);

        // The kept data now begins at the window start, and the remaining bytes are moved to
        // offset 0.
        sample.getTimestamp().nanos = this.timestamp.nanos;
        sample.getDuration().subtract(this.tempTimestamp);
        ByteBufferHelper.moveBuffer(sample.getBuffer(), skipBytes, 0, sample.getCapacity());
        return StatusCode.SUCCESS;
    }

    public final StatusCode2 trimToWindow(MediaSample sample) {
        if (sample.getCallback().mediaType != StreamFormat.MediaType.AUDIO
                || sample.getCallback().dataKind != StreamFormat.DataKind.PCM_DATA) {
            return StatusCode.SUCCESS;
        }
        if (this.lastTimestamp.isBefore(this.endTimestamp)) {
            return StatusCode.SUCCESS;
        }
        final long overshoot = this.lastTimestamp.nanos - this.endTimestamp.nanos;
        final long capacity = sample.getCapacity();
        final AudioConfig config = super.getAccountInfoDao.format.config;
        // Example with 16-bit stereo (4 bytes per frame) at 48000 Hz and an overshoot of 1,010,000
        // ns: 1010 µs gives 193 bytes, which rounds up to 196, so 196 bytes are cut.
        final long frameBytes = (long) config.encoding.bytesPerSample() * config.channels;
        // Drop the bytes past the window end, rounded up to whole frames
        sample.setTrackIndex((int) (capacity
                - (overshoot / 1000L * frameBytes * config.sampleRate / 1000000L + frameBytes - 1L)
                / frameBytes * frameBytes));
        sample.getDuration().nanos -= overshoot;

        // The trimmed sample is delivered here rather than by BaseProcessor, and a failed delivery
        // status is returned unchanged.
        final StatusCode2 forwarded = outputPin.deliver(sample);
        if (!forwarded.isSuccess()) {
            return forwarded;
        }
        final StatusCode2 waited = this.waitForData();
        if (!waited.isSuccess()) {
            return waited;
        }
        // DROP tells BaseProcessor the sample has already been handed on, so it neither releases
        // nor forwards it again.
        return ProcessStatus.DROP;
    }

    @Override
    public StatusCode2 doProcess(final MediaSample mediaSample) {
        synchronized (lock) {
            // The end time is computed before any branch because processCatchUp and trimToWindow
            // both read it.
            this.lastTimestamp.nanos = mediaSample.getTimestamp().nanos;
            this.lastTimestamp.add(mediaSample.getDuration());
            if (!mediaSample.getTimestamp().isBefore(this.timestamp)) {
                if (this.paused) {
                    return ProcessStatus.PASS;
                }
                // A sample that starts at or after the window end forwards nothing and may set
                // paused.
                if (mediaSample.getTimestamp().isNotBefore(endTimestamp)) {
                    return this.waitForData();
                }

                if (this.lastTimestamp.isAfter(endTimestamp)) {
                    return this.trimToWindow(mediaSample);
                }
                return StatusCode.SUCCESS;
            } else {
                // Samples that start before the window have their front cut.
                return this.processCatchUp(mediaSample);
            }
        }
    }

    public final void setWindow(Timestamp start, Timestamp end) {
        synchronized (this.lock) {
            this.timestamp.nanos = start.nanos;
            this.endTimestamp.nanos = end.nanos;
        }
    }

    public SyncProcessor(String name, PortDirection direction) {
        super(name, direction);
        this.timestamp = new Timestamp(0L);
        // The open end means only the start bound applies before setWindow is called.
        this.endTimestamp = new Timestamp(Long.MAX_VALUE);
        this.lastTimestamp = new Timestamp(0L);
        this.tempTimestamp = new Timestamp(0L);
        this.paused = false;
        this.lock = new Object();
    }

    public static final class SyncEvent extends ProcessorEvent {
        public SyncEvent(Port port, int index) {
            super(port, index);
        }
    }

    public static final class SyncState extends ProcessorState {
        public SyncState(Port port, int index) {
            super(port, index);
        }
    }
}
