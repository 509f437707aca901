package app.decoder;

import java.nio.ByteBuffer;

import app.time.Timestamp;

/**
 * The side of an asynchronous codec that takes its decoded output buffers and feeds its input
 * (AsyncVideoDecoder for AsyncMediaDecoder).
 */
public interface Renderer {

    /** What becomes of a decoded buffer: rendered to the surface now, dropped, or kept until its time. */
    enum RenderResult {
        RENDER,
        DROP,
        RETAIN
    }

    /** The input buffer being filled: whether it holds data, the end of stream, its size and time. */
    final class AudioProfile {
        public boolean filled;
        public boolean endOfStream;
        public int size;
        public final Timestamp timestamp = new Timestamp(0L);
    }

    /** A decoded output buffer is ready. */
    RenderResult onInputBuffer(ByteBuffer buffer, int offset, int size, int flags, Timestamp timestamp);

    /** onInputBuffer under the name the codec's callback hands output buffers on by. */
    default RenderResult onOutputBuffer(ByteBuffer buffer, int offset, int size, int flags, Timestamp timestamp) {
        return onInputBuffer(buffer, offset, size, flags, timestamp);
    }

    /** Asks for the frame at the time; true when it was taken. */
    boolean feedFrame(Timestamp timestamp);

    /** feedFrame under the name the codec's frame check calls. GUESS: the same request; nothing else shows it. */
    default boolean isDue(Timestamp timestamp) {
        return feedFrame(timestamp);
    }

    void releaseCodec();
}
