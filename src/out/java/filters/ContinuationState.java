/*
 * Joins several audio inputs into one output. Samples on the input channel at index 0 are
 * forwarded one by one to the single primary output. Samples written to other inputs are held in
 * per-channel queues and released once the primary stream has passed their end time. Each reserved
 * connection closes an input and appends a new open one, so an open input stays available. Format
 * negotiation on both sides follows the first connected input. Flush, stop, event and finish calls
 * reach the base class only for track 0, and flush and stop drop every held sample.
 */
package filters;

import app.audio.mix.EffectStream;
import codec.ConnectResult;
import app.codec.api.EventSink;
import app.codec.api.MediaSample;
import app.codec.api.SampleQueue;
import app.codec.api.StatusCode2;
import codec.Track;
import frame.FrameType;
import app.media.gl.MediaFormatState;
import app.lifecycle3.FormatMatcher;
import app.lifecycle3.MediaFormat;
import app.lifecycle3.PackedStatus;
import app.filter2.ConnectablePin;
import app.media3.MediaPool;
import app.media.status.ResultCode;
import app.media.status.ShortCodeTable;
import app.time.Timestamp;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Vector;

public final class ContinuationState extends EffectStream
{
    /**
     * Input channels in index order; the one appended last is open for the next connection.
     */
    public final ArrayList<SecondaryChannel> channels = new ArrayList<>();
    public final PrimaryChannel primaryChannel = new PrimaryChannel(this);
    public final Object lock = new Object();

    /**
     * Held samples for each connected input, with one queue added per reserved connection. The
     * queues are read and changed only under lock.
     */
    public final ArrayList<ArrayDeque<MediaSample>> pendingQueues = new ArrayList<>();
    /**
     * End time of the latest primary sample; writeSample compares held samples against it.
     */
    public final Timestamp syncTime = new Timestamp(0L);
    /**
     * Scratch value for the end time of the held sample being checked.
     */
    public final Timestamp clockTime = new Timestamp(0L);

    public ContinuationState(String name) {
        super(name);
        channels.add(new SecondaryChannel(this, 0));
    }

    @Override
    public int getTrackCount() {
        // The extra track is the primary output.
        return channels.size() + 1;
    }

    @Override
    public Track getTrack(int index) {
        // Every index from channels.size() upward maps to the primary output; with two inputs,
        // both 2 and 7 return it.
        if (index < 0) {
            return null;
        } else if (index < channels.size()) {
            return channels.get(index);
        } else {
            return primaryChannel;
        }
    }

    @Override
    public Vector<EffectInputPort> getInputPorts() {
        return new Vector<>(channels);
    }

    @Override
    public Vector<EffectOutputPort> getOutputPorts() {
        Vector<EffectOutputPort> result = new Vector<>();
        result.add(primaryChannel);
        return result;
    }

    @Override
    public StatusCode2 stop() {
        flushPendingQueues();
        return ResultCode.SUCCESS;
    }

    @Override
    public boolean flush(int trackIndex) {
        flushPendingQueues();
        // Held samples are dropped for any track. Only track 0 then reaches the base class, and
        // other tracks report success at once.
        synchronized (lock) {
            if (trackIndex != 0) {
                return true;
            }
        }
        return super.flush(0);
    }

    @Override
    public boolean queueEvent(int trackIndex, Timestamp eventTime) {
        synchronized (lock) {
            if (trackIndex != 0) {
                return true;
            }
        }
        return super.queueEvent(0, eventTime);
    }

    @Override
    public boolean finish(int index) {
        synchronized (lock) {
            if (index != 0) {
                return true;
            }
        }
        return super.finish(0);
    }

    /**
     * Releases and removes every held sample in every queue, under lock so writeSample cannot add
     * or trim at the same time.
     */
    public void flushPendingQueues() {
        synchronized (lock) {
            for (int i = 0; i < pendingQueues.size(); i++) {
                ArrayDeque<MediaSample> queue = pendingQueues.get(i);
                while (!queue.isEmpty()) {
                    queue.pop().release();
                }
            }
        }
    }

    /**
     * The single output port; its negotiation follows the first connected and closed input.
     */
    public static final class PrimaryChannel extends EffectOutputPort
    {
        public final ContinuationState sink;

        public PrimaryChannel(ContinuationState sink) {
            super(sink, 0);
            this.sink = sink;
        }

        /**
         * Returns the index of the first input that is connected and not open, which is one joined
         * through connect(true), or -1 if there is none.
         */
        public int findActiveChannel() {
            for (int i = 0; i < sink.channels.size(); i++) {
                ConnectablePin channel = sink.channels.get(i);
                if (!channel.isOpen() && channel.isConnected()) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public boolean isDynamic() {
            return false;
        }

        /**
         * Largest allocator count among connected inputs, or 0 if none are connected.
         */
        @Override
        public int getMaxCount(MediaFormat format) {
            int maxCount = 0;
            for (int i = 0; i < sink.channels.size(); i++) {
                ConnectablePin channel = sink.channels.get(i);
                if (channel.isConnected()) {
                    int count = channel.getAllocator().getCount();
                    maxCount = Math.max(maxCount, count);
                }
            }
            return maxCount;
        }

        /**
         * Largest allocator capacity among connected inputs, or 0 if none are connected.
         */
        @Override
        public int getMaxCapacity() {
            int maxCapacity = 0;
            for (int i = 0; i < sink.channels.size(); i++) {
                ConnectablePin channel = sink.channels.get(i);
                if (channel.isConnected()) {
                    int capacity = channel.getAllocator().getCapacity();
                    maxCapacity = Math.max(maxCapacity, capacity);
                }
            }
            return maxCapacity;
        }

        @Override
        public Vector<MediaFormat> getFormats() {
            // Without an active input there is no format to offer, so null is returned.
            int activeIndex = findActiveChannel();
            if (activeIndex == -1) {
                return null;
            }
            Vector<MediaFormat> result = new Vector<>();
            result.add(sink.channels.get(activeIndex).format);
            return result;
        }

        @Override
        public ConnectResult connect(MediaFormat format) {
            int activeIndex = findActiveChannel();
            if (activeIndex == -1) {
                return ConnectResult.CONNECTED_FAILED;
            }
            ConnectablePin activeChannel = sink.channels.get(activeIndex);
            // The requested format must match the active input's format.
            return ConnectResult.of(FormatMatcher.match(format, activeChannel.format));
        }

        @Override
        public SampleQueue createBufferPool() {
            // Buffers from this pool implement BufferConsumer, which writeSample needs in order to
            // wrap input samples.
            return new ChannelBufferPool();
        }
    }

    /**
     * One audio input; open means it is free to be connected.
     */
    public static final class SecondaryChannel extends EffectInputPort
    {
        public boolean open;
        public final ContinuationState sink;

        public SecondaryChannel(ContinuationState sink, int index) {
            super(sink, index);
            this.open = true;
            this.sink = sink;
        }

        @Override
        public int getOrder() {
            return 0;
        }

        @Override
        public boolean isOpen() {
            return open;
        }

        /**
         * Offers the format of the first connected input, so every input is held to that format;
         * null when none is connected.
         */
        @Override
        public Vector<MediaFormat> getFormats() {
            int connectedIndex = -1;
            for (int i = 0; i < sink.channels.size(); i++) {
                if (sink.channels.get(i).isConnected()) {
                    connectedIndex = i;
                    break;
                }
            }

            if (connectedIndex < 0) {
                return null;
            }

            Vector<MediaFormat> result = new Vector<>();
            result.add(sink.channels.get(connectedIndex).format);
            return result;
        }

        @Override
        public ConnectResult acceptFormat(MediaFormat format) {
            // Non-audio formats are refused. The first audio connection accepts any format, and
            // later ones must match the first connected input.
            if (format.majorType != MediaFormat.MajorType.AUDIO) {
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            }

            Vector<MediaFormat> formats = getFormats();
            if (formats == null || formats.isEmpty()) {
                return ConnectResult.CONNECTED_SUCCESS;
            }

            return ConnectResult.of(FormatMatcher.match(formats.get(0), format));
        }

        @Override
        public boolean connect(boolean reserved, Track.Listener trackListener) {
            // Only reserved connections succeed. Each one closes this input, adds a held-sample
            // queue and appends a fresh open input at the next index.
            if (reserved) {
                super.connect(true, trackListener);
                open = false;
                sink.pendingQueues.add(new ArrayDeque<MediaSample>());
                sink.channels.add(new SecondaryChannel(sink, sink.channels.size()));
                return true;
            }
            return false;
        }

        @Override
        public boolean close() {
            // A successful close reopens the input for a later connection.
            boolean result = super.close();
            if (result) {
                open = true;
            }
            return result;
        }

        @Override
        public StatusCode2 writeSample(MediaSample sample) {
            int index = this.index;
            // Samples of the other channels are held back until the primary channel has passed them.
            synchronized (sink.lock) {
                if (index != 0) {
                    sink.pendingQueues.get(index).add(sample);
                    return ResultCode.SUCCESS;
                }
            }

            // The primary sample's end time is its timestamp plus its duration.
            sink.syncTime.nanos = sample.getTimestamp().nanos;
            sink.syncTime.add(sample.getDuration());

            SampleQueue queue = sink.primaryChannel.sampleQueue;
            // A null buffer from the primary output's queue gives BLOCKED while the queue is
            // running and SUCCESS otherwise; in both cases the input sample is not forwarded.
            MediaSample buffer = queue.get();
            StatusCode2 result;
            if (buffer == null) {
                result = queue.isRunning()
                        ? ChannelStatus.BLOCKED
                        : ResultCode.SUCCESS;
            } else if (buffer instanceof BufferConsumer) {
                ((BufferConsumer)buffer).consume(sample);
                // The wrapped buffer now answers from the input sample and is passed to the
                // primary output's peer receiver, whose status is returned.
                result = sink.primaryChannel.peer.getReceiver().receive(buffer);
            } else {
                // A buffer that cannot wrap the sample yields INVALID.
                result = ChannelStatus.INVALID;
            }

            synchronized (sink.lock) {
                Timestamp syncTime = sink.syncTime;
                // Queue 0 is skipped. Each other queue drops samples from its head while they end
                // at or before syncTime and stops at the first one that ends later. With syncTime
                // at 40 ms and held samples ending at 20, 40 and 60 ms, the first two are released
                // and the 60 ms sample stays.
                for (int i = 0; i < sink.pendingQueues.size(); i++) {
                    if (i != 0) {
                        ArrayDeque<MediaSample> pendingQueue = sink.pendingQueues.get(i);
                        while (!pendingQueue.isEmpty()) {
                            MediaSample firstSample = pendingQueue.getFirst();
                            sink.clockTime.nanos = firstSample.getTimestamp().nanos;
                            sink.clockTime.add(firstSample.getDuration());
                            if (sink.clockTime.isAtMost(syncTime)) {
                                pendingQueue.pop().release();
                                continue;
                            }
                            break;
                        }
                    }
                }
            }

            return result;
        }

        @Override
        public int getBufferCount() {
            // Largest allocator capacity among connected, closed inputs, but never below 4; with
            // none, the starting -1 becomes 4.
            int maxPending = -1;
            for (int i = 0; i < sink.channels.size(); i++) {
                ConnectablePin channel = sink.channels.get(i);
                if (channel.isConnected() && !channel.isOpen()) {
                    maxPending = Math.max(maxPending, sink.channels.get(i).getAllocator().getCapacity());
                }
            }
            return Math.max(4, maxPending);
        }
    }

    /**
     * Status values for writeSample. BLOCKED and INVALID share the allocator-error domain and a
     * code looked up from this class's name, and differ only in detail 1 versus 2.
     */
    public static final class ChannelStatus extends PackedStatus {
        public static final ChannelStatus BLOCKED;
        public static final ChannelStatus INVALID;

        static {
            BLOCKED = new ChannelStatus(ResultCode.ALLOCATOR_ERROR, (short)1);
            INVALID = new ChannelStatus(ResultCode.ALLOCATOR_ERROR, (short)2);
        }

        public ChannelStatus(ResultCode code, short detail) {
            super(code.getDomain(), ShortCodeTable.INSTANCE.lookup(ContinuationState.class.getName()), detail, (short)0);
        }
    }

    public interface BufferConsumer
    {
        void consume(MediaSample sample);
    }

    public static final class ChannelBufferPool extends MediaPool
    {
        public ChannelBufferPool() {
        }

        @Override
        public MediaPool.MediaPackage createPackage(int capacity, MediaFormat format) {
            return new PooledBuffer(this, format, capacity);
        }

        /**
         * Package that wraps one input sample set by consume. Its getters delegate to that sample
         * and its setters do nothing, so consume must be called before any getter.
         */
        public static final class PooledBuffer extends MediaPool.MediaPackage implements BufferConsumer
        {
            public MediaSample sample;

            public PooledBuffer(MediaPool pool, MediaFormat format, int capacity) {
                super(pool, format, capacity);
            }

            @Override
            public void setTrackIndex(int trackIndex) {
            }

            @Override
            public void setFrameType(FrameType frameType) {
            }

            @Override
            public void setTimestamp(Timestamp timestamp) {
            }

            @Override
            public void setDuration(Timestamp duration) {
            }

            @Override
            public Timestamp getTimestamp() {
                return sample.getTimestamp();
            }

            @Override
            public Timestamp getDuration() {
                return sample.getDuration();
            }

            @Override
            public void setErrorHandler(MediaFormatState errorHandler) {
            }

            @Override
            public EventSink getListener() {
                return sample.getListener();
            }

            @Override
            public FrameType getFrameType() {
                return sample.getFrameType();
            }

            @Override
            public boolean isAvailable() {
                // Always reports itself as available, whatever sample it wraps.
                return true;
            }

            @Override
            public MediaFormat getCallback() {
                return sample.getCallback();
            }

            @Override
            public int getSize() {
                return sample.getSize();
            }

            @Override
            public int getCapacity() {
                return sample.getCapacity();
            }

            @Override
            public ByteBuffer getBuffer() {
                return sample.getBuffer();
            }

            @Override
            public void release() {
                // The wrapped sample is released and cleared before the package goes back to its
                // pool.
                sample.release();
                sample = null;
                super.release();
            }

            @Override
            public void consume(MediaSample sample) {
                this.sample = sample;
            }
        }
    }
}
