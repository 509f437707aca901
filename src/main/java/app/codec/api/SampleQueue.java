package app.codec.api;

import app.lifecycle3.CodecResult;

/**
 * Queue of media samples with capacity, room and readiness checks.
 */
public interface SampleQueue {
    void release();

    void prime();

    boolean hasRoomFor(int i);

    boolean isRunning();

    int getCapacity();

    /** Starts the pool again after a flush: rewind2, the name the pools implement it under. */
    default void rewind() {
        rewind2();
    }

    void rewind2();

    int getCount();

    MediaSample get();

    boolean offer(CodecResult result);

    void flushAll();

    boolean isReady(int i);
}
