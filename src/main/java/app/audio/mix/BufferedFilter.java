/*
 * Lets a subclass turn incoming audio into output samples whose sizes need not match the input.
 * processInput appends each sample's bytes to the bufferQueue ring, then asks processBuffer (flush
 * mode false) to fill that same sample. Unless DROPPED comes back, the sample is delivered and its
 * getCapacity bytes are discarded from the ring. At end of stream, run keeps taking allocator
 * samples for processBuffer (flush mode true) while hasInput holds, then drains leftovers through
 * flushPending and forwards the signal. doStop sets the shared flushing flag, which ends both
 * loops; stop, also reached through doPrepare, clears it.
 */
package app.audio.mix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.audio.AudioConfig;
import app.codec.api.MediaSample;
import app.codec.api.SampleQueue;
import app.codec.api.StatusCode2;
import app.lifecycle3.CodecResult;
import app.lifecycle3.PackedStatus;
import app.media.status.MediaStatus;
import app.media.status.ShortCodeTable;
import app.time.AudioClock;
import app.time.CountDownGate;
import app.time.RingBuffer;
import app.time.Timestamp;

/**
 * A {@link Port} implementation that allows downstream size of buffer to return buffer that is not align
 * with upstream buffer size.
 *
 * derive class is supposed to override the {@link #processBuffer} method instead to handle the data flow.
 */
abstract public class BufferedFilter extends Port {

    /**
     * Bytes not yet consumed. The direct buffer is created by the first buffered input and
     * replaced when it must grow; pause zeroes available and readPos.
     */
    public final RingBuffer bufferQueue = new RingBuffer();
    public final AudioClock outputQueue = new AudioClock();
    public final app.time.Timestamp timestamp = new Timestamp(0);
    /**
     * Volatile so that a set from doStop is seen by a run or flushPending loop on another thread.
     * It stays true from doStop until stop clears it.
     */
    public volatile boolean flushing = false;

    // functions
    public BufferedFilter(String name, PortDirection dir) {

        super(name, dir);
    }

    // implements Port
    public boolean pause(int prev) {

        // Buffered bytes are dropped by zeroing the counters only; the buffer itself is kept for
        // reuse.
        bufferQueue.available = 0;
        bufferQueue.readPos = 0;
        return super.flush(prev);
    }

    @Override
    public boolean flush(int index) {

        return pause(index);
    }

    @Override
    public final StatusCode2 doStop(CountDownGate latch) {

        // Set before the base stop runs, so that run and flushPending stop taking samples.
        flushing = true;
        return super.doStop(latch);
    }

    public final StatusCode2 stop() {

        // Only the flag and the clock are reset; buffered bytes survive until pause or flush.
        flushing = false;
        outputQueue.reset();
        return MediaStatus.SUCCESS;
    }

    @Override
    public final StatusCode2 doPrepare() {
        return stop();
    }

    public boolean queueEvent(int id, Timestamp timestamp) {

        outputQueue.updateTime(timestamp);
        return super.queueInput(id, timestamp);
    }

    @Override
    public boolean queueInput(int index, Timestamp timestamp) {

        return queueEvent(index, timestamp);
    }

    /**
     * Returns true without forwarding end of stream if flushing is set. Returns false after
     * releasing the sample when processBuffer fails. Otherwise it forwards end of stream once
     * hasInput is false, the allocator gives no sample, or a sample comes back DROPPED.
     */
    public final boolean run(int prev) {

        while (!flushing) {
            if (!hasInput()) { // drain the buffered data
                flushPending();
            } else {
                MediaSample sample = outputPin.allocator.get();

                if (sample != null) {
                    sample.setTrackIndex(0); // start with empty buffer
                    StatusCode2 result = processBuffer(sample, true);

                    if (!result.isSuccess()) {
                        sample.release();
                        return false;
                    }

                    // DROPPED is compared by reference, so NO_OUTPUT, which is the same object, is
                    // treated the same way.
                    if (result != BufferStatus.DROPPED) {
                        bufferQueue.discard(sample.getCapacity());
                        outputQueue.process(sample);
                        outputPin.deliver(sample);
                        continue;
                    }

                    sample.release();
                }
            }

            return super.signalEndOfStream(prev);
        }

        return true;
    }

    @Override
    public final boolean signalEndOfStream(int index) {

        return run(index);
    }

    @Override
    public final StatusCode2 processInput(MediaSample sample) {

        // With nothing for the subclass to process, pending bytes go out first and the sample then
        // passes through unchanged. flushPending also reports success when the allocator is
        // running but has no free sample, so bytes can stay in the ring while this sample is still
        // delivered.
        if (!hasInput()) {
            StatusCode2 result = flushPending();

            if (result.isSuccess()) {
                timestamp.nanos = sample.getTimestamp().nanos;
                timestamp.add(sample.getDuration());
                outputQueue.updateTime(timestamp);
                return outputPin.deliver(sample);
            }

            return result;
        }

        // simple round-robin buffer implementation
        ByteBuffer input = sample.getBuffer();
        int length = sample.getCapacity();

        if (bufferQueue.buffer == null) {
            (bufferQueue.buffer = ByteBuffer.allocateDirect(input.capacity())).order(ByteOrder.nativeOrder());
        }

        if (bufferQueue.available + length > bufferQueue.buffer.capacity()) { // grow, keeping the pending data
            int capacity = bufferQueue.buffer.capacity();
            // Example: a ring of 4096 bytes holds 3000 pending bytes when 2048 arrive in a
            // 4096-byte input buffer. Since 5048 exceeds 4096, the new ring is (4096 + 4096) * 2 =
            // 16384 bytes.
            ByteBuffer grown = ByteBuffer.allocateDirect((input.capacity() + capacity) * 2);
            grown.order(ByteOrder.nativeOrder());
            int pending = bufferQueue.available;
            int copied;

            if (bufferQueue.buffer == null) {
                copied = 0;
            } else {
                // Pending bytes are read into the new buffer from index 0. A second read takes the
                // rest if the first returns fewer than pending, so the copy starts at index 0 and
                // readPos can restart there.
                copied = bufferQueue.read(0, grown, pending);

                if (copied != pending && bufferQueue.available > 0) {
                    copied += bufferQueue.read(copied, grown, pending - copied);
                }
            }

            bufferQueue.available = copied;
            bufferQueue.buffer = grown;
            bufferQueue.readPos = 0;
        }

        // The whole sample is appended before processBuffer runs, so the subclass sees it together
        // with any earlier leftovers.
        int written = bufferQueue.write(0, input, length);

        if (written != length) { // wrap around
            bufferQueue.write(written, input, length - written);
        }

        StatusCode2 result = processBuffer(sample, false);

        if (result.isSuccess()) {
            if (result != BufferStatus.DROPPED) {
                outputQueue.process(sample);
                bufferQueue.discard(sample.getCapacity());
                return outputPin.deliver(sample);
            } else {
                sample.release();
                return MediaStatus.SUCCESS;
            }
        } else {
            // On failure the bytes already appended stay in the ring.
            sample.release();
            return result;
        }
    }

    /**
     * Feed and filter the pending input to the buffer sample.
     *
     * @param out       The output buffer for data to be written to.
     * @param flushMode true when filling an empty buffer taken from the allocator,
     *                  false when handling an incoming sample.
     * @return status code; {@link BufferStatus#DROPPED} if the sample is not to be delivered.
     */
    public abstract StatusCode2 processBuffer(MediaSample out, boolean flushMode);

    /**
     * When false, processInput passes samples straight through and run drains the ring and ends.
     */
    public abstract boolean hasInput();

    // help functions
    public final StatusCode2 flushPending() {

        // Fills allocator samples with ring bytes, up to each sample's getSize. It stops when the
        // ring is empty, flushing is set, no sample is free, or a delivery fails.
        while (true) {
            if (bufferQueue.available > 0) {
                if (!flushing) {
                    SampleQueue allocator = outputPin.allocator;
                    MediaSample sample = allocator.get();

                    if (sample == null) {
                        if (allocator.isRunning()) {
                            return MediaStatus.SUCCESS; // buffer blocked
                        }

                        return BufferStatus.NO_BUFFER;
                    }

                    ByteBuffer output = sample.getBuffer();
                    int size = sample.getSize();
                    int copied = 0;

                    if (bufferQueue.buffer != null) {
                        copied = bufferQueue.read(0, output, size);

                        if (copied != size && bufferQueue.available > 0) {
                            copied += bufferQueue.read(copied, output, size - copied);
                        }
                    }

                    sample.setTrackIndex(copied);
                    outputQueue.process(sample); // maintain audio format
                    StatusCode2 result = outputPin.deliver(sample);

                    if (!result.isSuccess()) {
                        return result;
                    }
                } else {
                    return MediaStatus.SUCCESS;
                }
            } else {
                return MediaStatus.SUCCESS;
            }
        }
    }

    // types
    public static final class BufferStatus extends PackedStatus {

        /**
         * Both statuses take BufferedFilter's code from ShortCodeTable as their source (0 if that
         * name has no entry) and are told apart by the value 1 or 2. NO_BUFFER carries the
         * allocator error code and DROPPED the success code.
         */
        public static final BufferStatus NO_BUFFER = new BufferStatus(MediaStatus.ALLOCATOR_ERROR, (short) 1);
        public static final BufferStatus DROPPED = new BufferStatus(MediaStatus.SUCCESS, (short) 2);
        /**
         * Nothing was produced (the noise suppressor's name): the sample is not delivered, as for
         * DROPPED, whose status it is. GUESS: the tree shows no value of its own.
         */
        public static final BufferStatus NO_OUTPUT = DROPPED;

        public BufferStatus(MediaStatus flag, short priority) {

            super(flag.getCode(), ShortCodeTable.INSTANCE.lookup(BufferedFilter.class.getName()), priority, (short) 0);
        }
    }

    abstract public static class BufferedInputPin extends PortInput {

        public BufferedInputPin(Port port, int id) {

            super(port, id);
        }
    }

    abstract public static class BufferedOutputPin extends PortOutput {

        public final BufferedFilter owner;

        public BufferedOutputPin(BufferedFilter filter) {

            super(filter, 0);
            owner = filter;
        }

        public final boolean connectPin(SampleQueue allocator, CodecResult format) {

            // The owner clock's sampleInfo and the format's audioConfig go through
            // AudioConfig.copy before the base allocator is applied. The result is true whatever
            // the base call does.
            AudioConfig.copy(owner.outputQueue.sampleInfo, format.audioConfig);
            super.applyAllocator(allocator, format);
            return true;
        }

        @Override
        public final boolean applyAllocator(SampleQueue allocator, CodecResult format) {

            // connectPin calls super.applyAllocator, so this redirect does not loop.
            return connectPin(allocator, format);
        }
    }
}
